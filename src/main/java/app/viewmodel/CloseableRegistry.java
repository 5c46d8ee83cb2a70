/*
 * Holds a set of objects that closeAll passes one by one to c_2.w. closeAll throws
 * IllegalStateException on any thread other than the main thread.
 */
package app.viewmodel;

import ae.c_2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import jp.c0_2;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is looked up once and cached.
        if (c0_2.d == null) {
            c0_2.d = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != c0_2.d) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Iterates without removing anything, so a second closeAll passes the same elements again.
        Iterator it = closeables.iterator();
        while (it.hasNext()) {
            c_2.w(it.next());
        }
    }
}
