/*
 * Writes log messages to android.util.Log under one tag and also implements several other
 * interfaces. Their behavior depends on the mode set by the constructor and on the enabled flag.
 * logError writes only while enabled, whereas logException, logInfo and logWarn always write.
 * enabled also decides whether resolveIterable resolves the node, and zza_2 passes it on in modes
 * 3 and 4. enable and waitUntilEnabled use the object's monitor as a one-way latch.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.kg1;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.zs1;
import com.google.android.gms.internal.measurement.p4_2;

import java.util.Collection;

import app.collections.EmptyList;
import app.graph.GraphNode;
import app.graph.GraphState;
import app.graph.IterableResolver;
import app.task.Logger2;

public final class WhisperLogger implements Logger2, m90, if0, IterableResolver {
    public boolean enabled;
    /**
     * Set by the constructor. The no-argument, Object, boolean and int constructors fix it at 6,
     * 5, 2 and 8; the other two take it from the caller. zza_2 branches on 3 and 4.
     */
    public final int mode;

    public WhisperLogger() {
        mode = 6;
    }

    public WhisperLogger(Object ignored) {
        mode = 5;
    }

    public WhisperLogger(boolean enabled) {
        mode = 2;
        this.enabled = enabled;
    }

    public WhisperLogger(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    public WhisperLogger(int ignored) {
        mode = 8;
        Object measurementState = p4_2.g;
        enabled = false;
    }

    public WhisperLogger(Context context, int mode) {
        this.mode = mode;
        if (mode != 9) {
            // Enabled only for debuggable builds
            enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            return;
        }
        // Mode 9 starts disabled, whatever kind of build the app is.
        enabled = false;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so the result is false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final Iterable resolveIterable(Object object) {
        // Returns the node's children, or EmptyList.INSTANCE when the node or its children are
        // null. While enabled, the node is first replaced by node.resolve(), so a null result from
        // resolve also gives the empty list.
        boolean enabled = this.enabled;
        GraphNode node = (GraphNode) object;
        int current = GraphState.current;
        Collection collection = null;
        if (enabled) {
            if (node != null) {
                node = node.resolve();
            } else {
                node = null;
            }
        }
        if (node != null) {
            collection = node.getChildren();
        }
        return collection == null ? EmptyList.INSTANCE : collection;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void zza_2(Object object) {
        // Modes 3 and 4 pass enabled to the i90 argument through j and A respectively. Every other
        // mode treats the argument as zs1.
        switch (this.mode) {
            case 3: {
                ((i90) object).j(this.enabled);
                return;
            }
            case 4: {
                ((i90) object).A(this.enabled);
                return;
            }
            default: {
                zs1 target = (zs1) object;
                target.i(target.l(), 23, new kg1(26, null));
                return;
            }
        }
    }

    @Override
    public final void s() {
    }

    @Override
    public final void logError(String string2, String string3, Throwable throwable) {
        // Writes at debug level only while enabled, with the two strings joined as "first -
        // second".
        if (this.enabled) {
            Log.d("WhisperLink", String.format("%s - %s", string2, string3), throwable);
        }
    }

    @Override
    public final void logException(String string2, String string3, Exception exception) {
        // This method and the two below ignore enabled. Their Log levels are warn for
        // logException, info for logInfo and error for logWarn.
        Log.w("WhisperLink", String.format("%s - %s", string2, string3), exception);
    }

    @Override
    public final void logInfo(String string2, String string3, Exception exception) {
        Log.i("WhisperLink", String.format("%s - %s", string2, string3), exception);
    }

    @Override
    public final void logWarn(String string2, String string3, Throwable throwable) {
        Log.e("WhisperLink", String.format("%s - %s", string2, string3), throwable);
    }

    public final synchronized boolean enable() {
        // Returns true only for the call that changes enabled from false to true. notifyAll then
        // wakes every thread blocked in waitUntilEnabled, and later calls return false.
        if (this.enabled) {
            return false;
        }
        this.enabled = true;
        this.notifyAll();
        return true;
    }

    public final synchronized void waitUntilEnabled() {
        boolean interrupted = false;
        // The loop re-checks enabled after every wakeup. An interrupt does not end the wait; it is
        // remembered and restored on the thread once enabled is true.
        while (!this.enabled) {
            try {
                this.wait();
            } catch (InterruptedException interruptedException) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
            return;
        }
    }
}
