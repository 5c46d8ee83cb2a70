// A shrinker-merged class of the app's own statics (filed under the package name "jp"). Only the
// members the app calls are here:
//   F(preferences): the app-open ad's placement, whose unit is the one the remote config gives
//                   the app-open slot (ads.AdUnits.appOpen; empty while none arrived).
//   D(entryPoint, component): a Hilt entry point of a component holder (dagger.hilt.EntryPoints).
//   V, C0, o0, q0: byte-buffer statics of the delimiter search (CoreUtils): where a delimiter, or
//                   the start of one, begins; whether a buffer goes on with a delimiter's rest;
//                   copying at most n bytes, or up to a position.
//   R(name):        the log tag for that name (the name itself).
//   a(requested), n0(requested, n): a reactive operator's demand: the unbounded request its
//                   subscribers make, and n items delivered (RxJava's BackpressureHelper).
//   x0(prefs, key, value): saves a string setting.
//   d (field):     the main thread, looked up once by the first main-thread check (lifecycle's
//                   closeable registry, app.viewmodel.CloseableRegistry).
//   e0(position, mode, message): the barcode library's Data Matrix look-ahead (which encodation
//                   suits the message from that position); not rebuilt here, it throws.
package jp;

import ads.AdUnits;
import app.placement.AdPlacement;
import com.syleto.tvcast.model.model.AppPreferences;
import dagger.hilt.EntryPoints;
import java.nio.ByteBuffer;

public final class c0_2 {
    private c0_2() {
    }

    public static volatile Thread d;

    public static AdPlacement F(AppPreferences preferences) {
        return new AdPlacement() {
            @Override
            public String getAdUnitId() {
                return AdUnits.INSTANCE.getAppOpen();
            }
        };
    }

    public static <T> T D(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Index (from the position) where delimiter, or a prefix of it cut off by the end, starts; -1 if none. */
    public static int V(ByteBuffer buffer, ByteBuffer delimiter) {
        int remaining = buffer.remaining();
        for (int i = 0; i < remaining; i++) {
            int count = Math.min(remaining - i, delimiter.remaining());
            boolean match = true;
            for (int j = 0; j < count && match; j++) {
                match = buffer.get(buffer.position() + i + j) == delimiter.get(delimiter.position() + j);
            }
            if (match) {
                return i;
            }
        }
        return -1;
    }

    /** Whether buffer goes on with delimiter's bytes from offset (as far as buffer reaches). */
    public static boolean C0(ByteBuffer buffer, ByteBuffer delimiter, int offset) {
        int count = Math.min(buffer.remaining(), delimiter.remaining() - offset);
        for (int j = 0; j < count; j++) {
            if (buffer.get(buffer.position() + j) != delimiter.get(delimiter.position() + offset + j)) {
                return false;
            }
        }
        return true;
    }

    /** Copies at most n bytes of source into destination; returns how many. */
    public static int o0(ByteBuffer destination, ByteBuffer source, int n) {
        int count = Math.min(n, Math.min(source.remaining(), destination.remaining()));
        ByteBuffer part = source.duplicate();
        part.limit(part.position() + count);
        destination.put(part);
        source.position(source.position() + count);
        return count;
    }

    /** Copies the bytes of source up to position limit into destination; returns how many. */
    public static int q0(ByteBuffer destination, ByteBuffer source, int limit) {
        return o0(destination, source, limit - source.position());
    }

    public static String R(String name) {
        return name;
    }

    public static long a(java.util.concurrent.atomic.AtomicLong requested) {
        return io.reactivex.internal.util.BackpressureHelper.add(requested, Long.MAX_VALUE);
    }

    public static long n0(java.util.concurrent.atomic.AtomicLong requested, long n) {
        return io.reactivex.internal.util.BackpressureHelper.produced(requested, n);
    }

    public static void x0(android.content.SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** d(resource): a Ktor connection's resource release (kind 16), Ktor is not served. */
    public static void d(Object resource) {
        throw new UnsupportedOperationException("Ktor is not served");
    }

    public static int e0(int position, int mode, String message) {
        throw new UnsupportedOperationException("the barcode library's Data Matrix encoder is not rebuilt here");
    }
}
