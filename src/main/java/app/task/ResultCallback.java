/*
 * Callback receiving either a result object or an integer error code.
 */
package app.task;

import errors.DeviceLookupException;

public interface ResultCallback {
    void onError(int code);

    void onResult(Object result) throws DeviceLookupException;
}
