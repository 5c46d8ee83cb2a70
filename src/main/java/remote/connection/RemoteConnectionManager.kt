package remote.connection

import com.bumptech.glide.d_2
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import remote.connection.RemoteControllers as AppServiceLocator
import events.DeviceEvent as ConnectionEvent
import events.DeviceEvent.Type as ConnectionState
import java.util.Locale
import app.remote2.RemoteConnection
import com.google.gson.Gson
import samsungtv.TvConnector
import org.greenrobot.eventbus.EventBus

class RemoteConnectionManager {
    var serviceName: String? = null
    var device: ConnectableDevice? = null
    var castDevice: ConnectableDevice? = null
    var mediaControl: MediaControl? = null
    var volume: Float = 0.1f

    companion object {
        @Volatile
        private var instance: RemoteConnectionManager? = null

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
        AppServiceLocator.get().samSungRemoteController.session?.connected = false
        AppServiceLocator.get().samSungRemoteController.session?.callback = null
        // 1000 is the WebSocket normal-closure code.
        AppServiceLocator.get().samSungRemoteController.session?.socket?.close(1000,"disconnected")
        AppServiceLocator.get().androidRemoteManager.disconnect()
    }

}

/**
 * The app's one Samsung remote controller (WebSocket session) and one Android TV remote manager,
 * made on first use from the Application and the app's preferences, so that the connection
 * manager reaches the same controllers as the screens the DI graph hands them to.
 */
object RemoteControllers {
    @JvmStatic
    fun get() = this

    val samSungRemoteController: TvConnector by lazy {
        TvConnector(services.AppServiceLocator.getInstance().getPreferences())
    }

    val androidRemoteManager: RemoteConnection by lazy {
        RemoteConnection(services.AppServiceLocator.getInstance().application, Gson())
    }
}
