// Stand-in for the Cast framework's request tracker callback under a recovered name: told when a
// request completes (status code, request id, result) and when it is replaced.
package remote;

import castmedia.RequestResult;

public interface RemoteCallback {
    void onRequestCompleted(int status, long requestId, RequestResult result);

    void onRequestReplaced(long requestId);
}
