/*
 * Schedules, whenever scheduleStart is called, a three-second delayed dispatch of a Bundle whose
 * "action" entry holds a start action string, and reports stage 2 as its second stage.
 */
package com.github.bravotix.task;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import frames.BaseTask;
import frames.TaskScheduler;

public class AppStartTask extends BaseTask implements LifecycleObserver {
    public AppStartTask(Context context) {
        super(context);
    }

    @Override
    public boolean isSecondStage(int stage) {
        // Only the value 2 matches, so stages 0, 1, 3 and any others return false.
        return stage == 2;
    }

    @Override
    protected void scheduleStart() {
        // Send the start action after a 3 second delay
        TaskScheduler.postDelayed(this::dispatchStartAction, 3000L);
    }

    private void dispatchStartAction() {
        // A fresh Bundle is built on each delayed run.
        Bundle bundle = new Bundle();
        bundle.putString("action", "com.github.app.start.action");
        dispatch(bundle);
    }
}
