/*
 * Turns a bound service's IBinder into a result object, and may throw remote, service or I/O
 * errors.
 */
package app.auth;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface BinderConverter {
    Object fromBinder(IBinder binder) throws RemoteException, RemoteServiceException, IOException;
}
