// Stand-in for a shrinker-merged helper that throws for a failed result.
package errors;

public class Failures {
    public static void fail(Object failure) {
        if (failure instanceof Throwable) {
            throw new IllegalStateException((Throwable) failure);
        }
        throw new IllegalStateException(String.valueOf(failure));
    }
}
