/*
 * Exercises the empty-state view and the progress image on a fully set-up MainActivity. JUnit
 * builds a new test instance for each test method, so every test gets a fresh activity from the
 * field initializer. The empty-view tests identify an image by the resource id it was created from
 * and check the tips by their text. The progress test draws onto an offscreen canvas and advances
 * the main looper to watch the animation callback.
 */
package com.github.lorvono.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.es.file.explorer.manager.MainActivity;
import com.es.file.explorer.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void emptyViewShowsTheXmlAttributesElseTheLayoutDefaults() {
        CleanerEmptyView fromXml = activity.findViewById(R.id.empty);
        assertShows(fromXml, android.R.drawable.ic_menu_delete, activity.getString(R.string.empty_tips));
        // A view built in code with null attributes falls back to the layout's own image and tips,
        // unlike the view inflated from XML, which shows the attribute values.
        assertShows(new CleanerEmptyView(activity, null), R.drawable.ic_empty, activity.getString(R.string.tips));
    }

    @Test
    public void emptyViewSettersShow() {
        CleanerEmptyView view = activity.findViewById(R.id.empty);
        view.setImage(R.drawable.hu);
        view.setTips(R.string.a2r);
        assertShows(view, R.drawable.hu, activity.getString(R.string.a2r));
        view.setTips("Done");
        assertEquals("Done", ((TextView) view.findViewById(R.id.tips)).getText().toString());
        // Hiding uses GONE rather than INVISIBLE, so the image also gives up its space in the
        // layout.
        view.setImageVisibility(false);
        assertEquals(View.GONE, view.findViewById(R.id.image).getVisibility());
        view.setImageVisibility(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void emptyViewClickListenerFiresOnTheImage() {
        CleanerEmptyView view = activity.findViewById(R.id.empty);
        View[] clicked = {null};
        // The listener set on the empty view fires when the inner image is clicked, and it
        // receives the image itself, not the empty view.
        view.setOnClickListener(v -> clicked[0] = v);
        view.findViewById(R.id.image).performClick();
        assertSame(view.findViewById(R.id.image), clicked[0]);
    }

    @Test
    public void progressImageClampsAndFinishesOnceAtMax() {
        CleanerCommonProgressBarBlueLight bar = activity.findViewById(R.id.progress);
        // The setter clamps its input: 80 with a max of 50 reads back as 50, and -5 reads back as
        // 0.
        bar.setMax(50);
        bar.setProgress(80);
        assertEquals(50, bar.getProgress());
        bar.setProgress(-5);
        assertEquals(0, bar.getProgress());
        int[] ticks = {0};
        bar.setAnimationCallback(() -> ticks[0]++);
        Canvas canvas = new Canvas(Bitmap.createBitmap(96, 12, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // At 0 of 50, a draw followed by 100 ms of looper time triggers no callback.
        assertEquals(0, ticks[0]);
        bar.setProgress(50);
        // After progress reaches the max, two more draw-and-idle rounds keep the count at 1, so
        // the finish callback fires once and not on every frame.
        for (int frame = 0; frame < 2; frame++) {
            bar.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, ticks[0]);
        }
    }

    private static void assertShows(CleanerEmptyView view, int imageRes, String tips) {
        ImageView image = view.findViewById(R.id.image);
        // getCreatedFromResId comes from Robolectric's drawable shadow and tells which resource
        // the image was loaded from.
        assertEquals(imageRes, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(tips, ((TextView) view.findViewById(R.id.tips)).getText().toString());
    }
}
