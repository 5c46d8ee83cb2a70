// Stand-in: the recovered name of a merged class of string-building statics; only the member that
// the brought-in callers use (finishing a toString builder with a number and a closing text,
// joining two or three texts; checkCast, where a recovered caller cast a value to a type it no
// longer names, hands the value back).
package app.util;

public final class Strings {
    private Strings() {
    }

    public static String appendAndFinish(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static Object checkCast(Object value) {
        return value;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
