// Stand-in for the context a failure handler is given (a recovered library type; no member is used).
package failures;

public class FailureContext {
}
