package providers

import com.connectsdk.service.capability.VolumeControl
import remote.connection.RemoteConnectionManager as DeviceManager

/**
 * Shared initializers. [volumeControlProvider] is the cast media screens' volume control: the
 * connected device's VolumeControl capability, or null when none is connected or it has none.
 */
object NullCallback {
    val volumeControlProvider: () -> VolumeControl? = {
        DeviceManager.getInstance().device?.getCapability(VolumeControl::class.java)
    }
}
