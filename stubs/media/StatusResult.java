// Stand-in for the Cast framework's media request result under a recovered name: it holds the
// request's status.
package media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class StatusResult implements Result {
    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
