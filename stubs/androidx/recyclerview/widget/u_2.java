// Shrinker-merged statics under a RecyclerView name; they are the project's own. a(format,
// connection) is the pairing wire adapter factory: format 1 is protocol buffers, the one wire
// format the callers use. B(name) is Firebase App Check's stored token type by name, kept as an
// int (ordinal + 1: DEFAULT_APP_CHECK_TOKEN 1, UNKNOWN_APP_CHECK_TOKEN 2); another name throws
// IllegalArgumentException. k(key, value) makes a hash map holding one pair. v(builder, a, b, c, d)
// appends four texts. Only called members are
// written.
package androidx.recyclerview.widget;

import app.shortcut.SocketConnection;
import polo.remote.PoloMessageCodec;
import wire.WireAdapter;

public final class u_2 {

    private u_2() {
    }

    /** Null check of a component taken from the platform manager. */
    public static void x(Object component) {
        java.util.Objects.requireNonNull(component);
    }

    /** The wire adapter that writes Polo messages to the connection in the given format. */
    public static WireAdapter a(int format, SocketConnection connection) {
        if (format != 1) {
            throw new IllegalArgumentException("Unknown wire format " + format);
        }
        return new PoloMessageCodec(connection.getOutputStream());
    }

    public static int B(String name) {
        switch (name) {
            case "DEFAULT_APP_CHECK_TOKEN":
                return 1;
            case "UNKNOWN_APP_CHECK_TOKEN":
                return 2;
            default:
                throw new IllegalArgumentException("No token type " + name);
        }
    }

    public static java.util.HashMap<String, String> k(String key, String value) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void v(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
