package frames;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad networks' loader. It walks the '#'-separated priority list in order; each
 * name is a network with an optional index into that network's ids ("pangle1" is the second
 * pangle id). The first non-empty id fills; the result is posted on the main thread.
 */
public class AdLoader {

    public static final int ERROR_NO_FILL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void load(String priority, AdPidSet pids, AdLoadListener listener) {
        for (String name : priority.split("#")) {
            String network = name.replaceAll("\\d+$", "");
            int index = network.length() < name.length() ? Integer.parseInt(name.substring(network.length())) : 0;
            List<String> ids = idsOf(network, pids);
            String id = ids != null && index < ids.size() ? ids.get(index) : null;
            if (id != null && !id.isEmpty()) {
                AdResult result = new AdResult(network, id);
                handler.post(() -> listener.onAdLoaded(result));
                return;
            }
        }
        handler.post(() -> listener.onAdFailedToLoad(ERROR_NO_FILL));
    }

    private static List<String> idsOf(String network, AdPidSet pids) {
        switch (network) {
            case "admob":
                return pids.admobIds;
            case "pangle":
                return pids.pangleIds;
            case "ironsource":
                return Collections.singletonList(pids.ironSourceId);
            case "applovin":
                return pids.applovinIds;
            case "superx":
                return Collections.singletonList(pids.superxId);
            default:
                return null;
        }
    }

    /**
     * Drops a result that is not yet delivered.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface AdLoadListener {
        void onAdLoaded(AdResult adResult);

        void onAdFailedToLoad(int code);
    }
}
