// Shrinker-merged statics under a RecyclerView name; they are the project's own. a(format,
// connection) is the pairing wire adapter factory: format 1 is protocol buffers, the one wire
// format the callers use. Only called members are written.
package androidx.recyclerview.widget;

import app.shortcut.SocketConnection;
import polo.remote.PoloMessageCodec;
import wire.WireAdapter;

public final class u_2 {

    private u_2() {
    }

    /** The wire adapter that writes Polo messages to the connection in the given format. */
    public static WireAdapter a(int format, SocketConnection connection) {
        if (format != 1) {
            throw new IllegalArgumentException("Unknown wire format " + format);
        }
        return new PoloMessageCodec(connection.getOutputStream());
    }
}
