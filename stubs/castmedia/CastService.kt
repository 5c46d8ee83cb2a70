// Stand-in for the Cast framework's proxy of the remote cast service (a binder.BaseProxy).
package castmedia

import android.os.IBinder
import binder.BaseProxy

class CastService(remote: IBinder?) : BaseProxy(remote, "com.google.android.gms.cast.internal.ICastDeviceController")
