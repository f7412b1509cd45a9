package com.es.file.explorer.manager;

import android.app.Application;
import android.content.Context;

import com.github.bravotix.task.AppStartTask;

/**
 * Runs the start task at stage 1 when the base context is attached and at stage 2 in onCreate.
 */
public class App extends Application {

    private AppStartTask appStartTask;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appStartTask = new AppStartTask(this);
        appStartTask.onStage(1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appStartTask.onStage(2);
    }
}
