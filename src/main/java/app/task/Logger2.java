/*
 * Logging sink with close and flush, plus error, exception, info and warning calls, each taking a
 * tag and a message.
 */
package app.task;

public interface Logger2 {
    void close();

    void flush();

    void logError(String tag, String message, Throwable throwable);

    void logException(String tag, String message, Exception exception);

    void logInfo(String tag, String message, Exception exception);

    void logWarn(String tag, String message, Throwable throwable);
}
