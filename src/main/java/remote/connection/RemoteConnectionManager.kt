package remote.connection

import com.bumptech.glide.d_2
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import di.AppServiceLocator
import events.DeviceEvent as ConnectionEvent
import events.DeviceEvent.Type as ConnectionState
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class RemoteConnectionManager {
    var serviceName: String? = null
    var device: ConnectableDevice? = null
    var castDevice: ConnectableDevice? = null
    var mediaControl: MediaControl? = null
    var volume: Float = 0.1f

    companion object {
        @Volatile
        var instance: RemoteConnectionManager? = null

        /** The one connection manager of the app, made on first use. */
        @JvmStatic
        fun getInstance(): RemoteConnectionManager =
            instance ?: synchronized(this) { instance ?: RemoteConnectionManager().also { instance = it } }

        @JvmStatic
        fun isAndroidTvConnected(): Boolean {
            if (d_2.R()) {
                return true
            }
            val connectedServiceNames = getInstance().castDevice?.connectedServiceNames
            // Matched case-insensitively anywhere in the names; a null cast device or name list
            // gives false.
            val androidTv2 = connectedServiceNames?.lowercase(Locale.getDefault())?.contains("androidtv2") == true
            return androidTv2
        }
    }

    fun isConnected(): Boolean {
        return device?.isConnected ?: false
    }

    fun disconnect() {
        device?.disconnect()
        device = null
        castDevice?.disconnect()
        castDevice = null
        serviceName = null
        // Posted after the references are cleared, so a listener calling isConnected sees false.
        EventBus.getDefault().post(ConnectionEvent(ConnectionState.DISCONNECT))
        AppServiceLocator.get().samSungRemoteController.session?.isConnected = false
        AppServiceLocator.get().samSungRemoteController.session?.listener = null
        // 1000 is the WebSocket normal-closure code.
        AppServiceLocator.get().samSungRemoteController.session?.webSocket?.close(1000,"disconnected")
        AppServiceLocator.get().androidRemoteManager.disconnect()
    }

}
