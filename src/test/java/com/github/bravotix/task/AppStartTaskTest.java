/*
 * Checks the broadcast that the app's start task sends, using Robolectric's paused main looper.
 * Robolectric creates the App before each test, so its stage-2 call has already posted the delayed
 * start when the test body begins. The tests only move the fake clock forward and count the
 * broadcasts.
 */
package com.github.bravotix.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Test
    public void appStartSendsTheStartActionAfterThreeSeconds() {
        // 2900 ms is just before the expected delay, and 200 ms more reaches 3100 ms, so the
        // single broadcast must fall between 2.9 s and 3.1 s.
        mainLooper.idleFor(Duration.ofMillis(2900));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        mainLooper.idleFor(Duration.ofMillis(200));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.github.app.start.action", sent.get(0).getAction());
        assertEquals("com.github.app.start.action", sent.get(0).getStringExtra("action"));
    }

    @Test
    public void otherStagesScheduleNothing() {
        // Draining 4 s first lets the App's own broadcast go out, so any extra broadcast after
        // this point could only come from the new task.
        mainLooper.idleFor(Duration.ofSeconds(4));
        AppStartTask task = new AppStartTask(app);
        task.onStage(1);
        // The test expects stages 1 and 3 to post nothing, so the count stays at the single
        // broadcast from the App's own start.
        task.onStage(3);
        mainLooper.idleFor(Duration.ofSeconds(4));
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }
}
