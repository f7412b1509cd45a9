/*
 * Feeds a RecyclerView with up to two text rows built from a result type and a loaded ad. Each
 * setter stores its value and then rebuilds the whole row list. The rows therefore always show the
 * latest type and ad together, with the type line first, whichever setter ran last. After each
 * rebuild the adapter redraws every row.
 */
package frames;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the result line of one type, then the ad row once an ad is set; one text view per row.
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<CharSequence> rows = new ArrayList<>();
    private ResultTypes type;
    private AdResult ad;

    public ResultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setType(ResultTypes type) {
        this.type = type;
        refresh();
    }

    public void setAd(AdResult ad) {
        this.ad = ad;
        refresh();
    }

    /**
     * Clearing first stops repeated setter calls from piling up duplicate rows. A null type or ad
     * leaves its row out, so the list holds zero, one or two rows. For example, setAd alone gives
     * one ad row at position 0; a later setType moves the ad row to position 1.
     */
    private void refresh() {
        rows.clear();
        if (type != null) {
            rows.add(activity.getString(type.textRes));
        }
        if (ad != null) {
            rows.add(ad.network + ": " + ad.unitId);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
