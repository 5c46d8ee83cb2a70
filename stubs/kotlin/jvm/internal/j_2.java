// Stand-in: the recovered name of merged null-check statics that app.mediaroute calls; each hands
// on to the first commit's own check (k_2.requireNonNull); j(message, value) fails with message when
// value is null or empty (app.ui2.WidgetUtil's log tag).
package kotlin.jvm.internal;

public class j_2 {
    public static void i(Object value) {
        k_2.requireNonNull(value);
    }

    public static void m(Object value) {
        k_2.requireNonNull(value);
    }

    public static void H(Object value) {
        k_2.requireNonNull(value);
    }

    public static void j(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
