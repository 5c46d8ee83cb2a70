// Stand-in for a Cast framework receiver under a recovered name (only checked for null).
package delegate;

public class ClientDelegate {
}
