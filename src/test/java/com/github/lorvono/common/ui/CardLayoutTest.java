/*
 * Checks what the result card in MainActivity shows: a size line with styled parts, and a list
 * that gains an ad row once the loader's posted result runs on the main looper. One test sets the
 * paid flag of the billing singleton through reflection. The After method sets it back to false,
 * so its value cannot leak into later tests.
 */
package com.github.lorvono.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.file.explorer.manager.MainActivity;
import com.es.file.explorer.manager.R;
import com.frames.filemanager.billing.SubscriptionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CardLayoutTest {

    @After
    public void unpaid() throws Exception {
        setPaid(false);
    }

    @Test
    public void showsTheSizeLineTheCleanResultAndTheNativeAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spanned size = (Spanned) ((TextView) activity.findViewById(R.id.tv_cleaner_size)).getText();
        assertEquals(activity.getString(R.string.a2r) + " 0 B", size.toString());
        // Looking up spans over the '0' character alone checks that the number gets the 15-dip
        // white style. indexOf finds the first '0', so a zero inside the label text would move
        // this check onto the label.
        int zero = size.toString().indexOf('0');
        AbsoluteSizeSpan zeroSize = size.getSpans(zero, zero + 1, AbsoluteSizeSpan.class)[0];
        assertEquals(15, zeroSize.getSize());
        assertTrue(zeroSize.getDip());
        assertEquals(Color.WHITE, size.getSpans(zero, zero + 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // The ad result reaches the adapter through a post on the main looper, so the second row
        // exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.clean_result_recyclerview);
        assertEquals(2, list.getChildCount());
        assertEquals(activity.getString(R.string.result_clean), ((TextView) list.getChildAt(0)).getText().toString());
        // The ad row is the network name, a colon and the unit id. ADMOB_UNIT_ID_10 is the single
        // admob id that AdUnitsTest expects for the native result placement.
        assertEquals("admob: ADMOB_UNIT_ID_10", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void paidUserGetsNoAd() throws Exception {
        setPaid(true);
        // With the paid flag set, the list count must be 1, meaning only the clean result line and
        // no ad row.
        assertEquals(1, itemsAfterLoad(Robolectric.buildActivity(MainActivity.class).create()));
    }

    @Test
    public void adResultAfterTheActivityFinishesIsDropped() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Finishing the activity before the looper runs means the posted ad result must be
        // dropped, which leaves only the type row.
        controller.get().finish();
        assertEquals(1, itemsAfterLoad(controller));
    }

    /**
     * Reads the adapter's item count, which does not depend on the list having been laid out; only
     * create() runs in these tests.
     */
    private static int itemsAfterLoad(ActivityController<MainActivity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.clean_result_recyclerview);
        return list.getAdapter().getItemCount();
    }

    /**
     * The billing singleton has no setter, so reflection writes its private paid field; p() then
     * returns the new value.
     */
    private static void setPaid(boolean paid) throws Exception {
        Field field = SubscriptionManager.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(SubscriptionManager.m(), paid);
    }
}
