// Stand-in for Play services' binder proxy base (an internal class of the basement library): it
// holds the remote binder and the interface descriptor its calls go to. Only what
// app.remote.ObjectWrapperProxy calls.
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
