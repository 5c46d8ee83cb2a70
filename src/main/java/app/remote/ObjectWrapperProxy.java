/*
 * A binder proxy for the IObjectWrapper interface that passes its descriptor and code 4 to
 * RemoteProxy.
 */
package app.remote;

import android.os.IBinder;

import app.ipc.RemoteProxy;

public final class ObjectWrapperProxy
extends RemoteProxy
implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 4);
    }
}
