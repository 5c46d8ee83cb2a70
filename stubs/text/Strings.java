// Stand-in for the string-join helper that the shrinker named text.Strings: concat appends the
// value and the suffix to the builder and gives its text.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
