package strings;

/**
 * String joins of the binding mappers: the message prefix followed by the value, as {@code +} on
 * strings gives it (a null value reads "null").
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
