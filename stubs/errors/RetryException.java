// Stand-in for the recovered device-link SDK's "retry this connection" signal: it carries the
// exception that made the attempt fail.
package errors;

public class RetryException extends DeviceLookupException {
    public final Exception exception;

    public RetryException(Exception exception) {
        super(exception);
        this.exception = exception;
    }
}
