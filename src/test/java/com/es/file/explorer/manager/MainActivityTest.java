/*
 * Starts MainActivity under Robolectric and checks that the main layout inflates the card, empty
 * and progress views as their own custom classes, and that the progress view is on screen.
 */
package com.es.file.explorer.manager;

import static org.junit.Assert.assertTrue;

import com.github.lorvono.common.ui.CardLayout;
import com.github.lorvono.common.ui.CleanerCommonProgressBarBlueLight;
import com.github.lorvono.common.ui.CleanerEmptyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndShowsTheThreeViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.card) instanceof CardLayout);
        assertTrue(activity.findViewById(R.id.empty) instanceof CleanerEmptyView);
        assertTrue(activity.findViewById(R.id.progress) instanceof CleanerCommonProgressBarBlueLight);
        // isShown also needs every ancestor to be visible and the view to be attached, so hiding
        // any parent makes this fail.
        assertTrue(activity.findViewById(R.id.progress).isShown());
    }
}
