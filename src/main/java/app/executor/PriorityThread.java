/*
 * Sets its own priority to 9 when it starts running, then runs its Runnable.
 */
package app.executor;

import android.os.Process;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        // Process.setThreadPriority affects the calling thread, so it has to run here inside
        // run().
        Process.setThreadPriority(9);
        super.run();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }
}
