package preferences;

import app.network2.StreamEmitter;
import app.network2.StreamSource;

import java.io.ByteArrayOutputStream;

/**
 * One wrapper for three collector kinds, chosen by mode: 0 and 1 wrap the collector in a
 * FlowEmitter with that mode, any other value in a StreamEmitter.
 */
public final class CollectorFlow implements mp.f_2 {
    public final int mode;
    public final mp.f_2 source;
    public final Object payload;
    public final Object options;

    public CollectorFlow(
            mp.f_2 source,
            Object payload,
            Object options,
            int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final Object a(mp.g_2 collector, mm.f_2 completion) {
        Object result;
        // payload and options must match the mode's casts, or a ClassCastException follows: an
        // x0.e_2 for modes 0 and 1, otherwise a ByteArrayOutputStream and a StreamSource.
        switch (this.mode) {
            case 0:
                result = source.a(new FlowEmitter(collector, (x0.e_2) payload, options, 0), completion);
                // The suspension marker is passed through so the caller suspends too; any other
                // upstream result becomes im.y_2.a.
                if (result == nm.a_2.COROUTINE_SUSPENDED) { return result;
                } else { return im.y_2.a;
                }

            case 1:
                result = source.a(new FlowEmitter(collector, (x0.e_2) payload, options, 1), completion);
                if (result == nm.a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else { return im.y_2.a;
                }

            default:
                result = source.a(new StreamEmitter(collector, (ByteArrayOutputStream) payload, (StreamSource) options), completion);
                if (result == nm.a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else { return im.y_2.a;
                }
        }
    }
}
