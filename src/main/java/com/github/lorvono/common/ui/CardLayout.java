/*
 * Hosts a result screen. The constructor inflates the card layout into this view. Once XML
 * inflation finishes, it wires a RecyclerView to a ResultAdapter of the clean type, starts a
 * native ad request whose result is handed to that adapter, and writes a size label showing zero
 * bytes. The ad loader is kept in a field so that a repeat request or onDestroy can release the
 * previous one. The host must call onDestroy itself, because the view does not hook the activity
 * lifecycle.
 */
package com.github.lorvono.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.es.file.explorer.manager.R;
import com.frames.filemanager.billing.SubscriptionManager;
import com.github.valmedex.AdUnits;

import frames.AdLoader;
import frames.AdPidSet;
import frames.AdResult;
import frames.ResultAdapter;
import frames.ResultTypes;

public class CardLayout extends LinearLayout {

    Context context;
    public View contentView;
    ResultAdapter adapter;

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Because a root is passed, inflate attaches the layout's children here and returns this
        // view itself, so later lookups on contentView search this card.
        contentView = inflate(context, R.layout.c8, this);
    }

    private AdLoader adLoader;

    /**
     * Skips the request when SubscriptionManager.m().p() is true. Otherwise it reads the
     * placement's priority (remote value or default) and id set, and destroys any earlier loader
     * before starting a new one.
     */
    private void loadNativeAd() {
        if (SubscriptionManager.m().p()) {
            return;
        }
        AdUnits adUnitResult = AdUnits.UNIT_NATIVE_RESULT;
        String priority = adUnitResult.getPriority();
        AdPidSet adPidSet = adUnitResult.toAdPids();
        if (adLoader != null) {
            adLoader.destroy();
        }
        adLoader = new AdLoader();
        adLoader.load(
                priority,
                adPidSet,
                new AdLoader.AdLoadListener() {
                    @Override
                    public void onAdLoaded(AdResult adResult) {
                        // The callback can arrive after the screen has closed, so the ad is
                        // dropped unless the hosting Activity is still alive.
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        if (adapter != null) {
                            adapter.setAd(adResult);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int code) {

                    }
                });
    }

    private Activity getActivity() {
        // Unwrap the context until an Activity is found
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // This overwrites the context field, so after the first call the field holds the
            // Activity found or the non-wrapper context that ended the loop; a plain non-wrapper
            // Context yields null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = contentView.findViewById(R.id.clean_result_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ResultAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setType(ResultTypes.get("type_clean"));
        // Runs after the adapter exists, so an ad that arrives later has somewhere to go.
        loadNativeAd();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString zeroString = new SpannableString("0");
        // Only the single digit gets the 15dp size and the white colour; the full label reads as
        // the a2r string, a space, the zero and " B".
        zeroString.setSpan(new AbsoluteSizeSpan(15, true), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        zeroString.setSpan(new ForegroundColorSpan(getResources().getColor(com.just.agentweb.R.color.white)), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(context.getResources().getString(R.string.a2r) + " ").append(zeroString)
                .append(" B");
        TextView tv_cleaner_size = contentView.findViewById(R.id.tv_cleaner_size);
        tv_cleaner_size.setText(builder);
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void onStop() {
    }
}
