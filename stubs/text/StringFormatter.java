// Stand-in for the string-join helper that the shrinker named text.StringFormatter: build appends
// the number and the suffix to the builder and gives its text.
package text;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
