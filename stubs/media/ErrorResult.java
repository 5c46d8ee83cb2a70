// Stand-in for the Cast framework's failed media request result under a recovered name: it holds
// the failure's status and kind.
package media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ErrorResult implements Result {
    private final Status status;
    public final int kind;

    public ErrorResult(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
