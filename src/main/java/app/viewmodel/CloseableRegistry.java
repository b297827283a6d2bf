/*
 * Holds a set of closeables and insists that close runs on the main thread. The main thread is
 * cached in MainThreadHolder the first time it is needed.
 */
package app.viewmodel;

import app.util.Checks;

import android.os.Looper;

import app.thread.MainThreadHolder;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void close() {
        // The main looper's thread is looked up once and shared through MainThreadHolder for later
        // calls.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            // A call from any other thread throws before the set is touched.
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            Checks.unexpected(it.next());
            throw null;
        }
    }
}
