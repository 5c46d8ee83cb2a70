// Stand-in for the Cast framework's pending media request result under a recovered name: g() sets
// the result once; a second result throws IllegalStateException.
package media;

import com.google.android.gms.common.api.Result;

public class PendingRequest {
    public Result result;

    public synchronized void g(Result result) {
        if (this.result != null) {
            throw new IllegalStateException("Results have already been set");
        }
        this.result = result;
    }
}
