package frames;

import android.os.Handler;
import android.os.Looper;

public final class TaskScheduler {

    private TaskScheduler() {
    }

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    public static void postDelayed(Runnable task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
