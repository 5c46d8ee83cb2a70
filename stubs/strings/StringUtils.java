// Stand-in for a class that the shrinker filled with Kotlin's string helpers: replace hands on to
// String.replace (every occurrence, case-sensitive); isEmpty/isNullOrEmpty are true for null or "";
// areEqual/equals compare null-safely (Objects.equals). Only the members that the project calls
// are written.
package strings;

import java.util.Objects;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
