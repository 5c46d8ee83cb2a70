package app.task;

import app.rpc.DeviceLookupException;

/**
 * Receives either an error code or a result; onResult may throw DeviceLookupException.
 */
public interface ResultCallback {
    void onError(int code);

    void onResult(Object result) throws DeviceLookupException;
}
