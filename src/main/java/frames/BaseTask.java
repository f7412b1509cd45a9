package frames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A task that the Application runs at each start stage.
 */
public abstract class BaseTask {

    protected final Context context;

    public BaseTask(Context context) {
        this.context = context;
    }

    public abstract boolean isSecondStage(int stage);

    protected abstract void scheduleStart();

    /**
     * Called by the Application at each start stage; only the second stage schedules the start.
     */
    public void onStage(int stage) {
        if (isSecondStage(stage)) {
            scheduleStart();
        }
    }

    /**
     * Sends the bundle's "action" as a broadcast that carries the bundle as extras.
     */
    protected void dispatch(Bundle bundle) {
        context.sendBroadcast(new Intent(bundle.getString("action")).putExtras(bundle));
    }
}
