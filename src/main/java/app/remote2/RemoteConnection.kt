/*
 * Keeps one remote-control session with a TV, whose messages are protobuf RemoteMessages written
 * length-delimited to outputStream. connect stores the target, takes a Wi-Fi lock, starts the
 * "TVCast" worker thread with its handler and hands an IdentityInitializer call to l4_2.s. Write
 * failures at socket or SSL level in sendKeyInject or sendMessage call scheduleReconnect, which
 * tears down and posts a ConnectionTask after 500 ms. requestReconnect instead broadcasts
 * "ANDROID_RECONNECT" to the receiver that init registers. teardown releases the socket, streams
 * and threads; disconnect also clears host and port, so later scheduleReconnect calls return
 * early.
 */
package app.remote2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log

import com.google.android.gms.internal.measurement.l4_2
import com.google.gson.Gson
import com.google.polo.wire.protobuf.`RemoteProto$RemoteAppInfo` as RemoteAppInfo
import com.google.polo.wire.protobuf.`RemoteProto$RemoteConfigure` as RemoteConfigure
import com.google.polo.wire.protobuf.`RemoteProto$RemoteDeviceInfo` as RemoteDeviceInfo
import com.google.polo.wire.protobuf.`RemoteProto$RemoteKeyInject` as RemoteKeyInject
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import com.google.polo.wire.protobuf.`RemoteProto$RemotePingResponse` as RemotePingResponse
import com.google.polo.wire.protobuf.`RemoteProto$RemoteSetActive` as RemoteSetActive
import com.google.polo.wire.protobuf.`RemoteProto$RemoteTextFieldStatus` as RemoteTextFieldStatus

import polo.remote.AndroidKeyCode
import polo.remote.KeyDirection

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketException
import java.security.SecureRandom

import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket

import concurrent.AppScope
import concurrent.DispatcherHolder

import app.callbacks.SonyPairingCallback

import util.ContextUtils

import receiver.ReconnectReceiver

class RemoteConnection(application: Application, gson: Gson) {

    val context: Context = application

    var host: String? = null
    var port: Int? = null
    var secureMode: Boolean = false
    var workerThread: HandlerThread? = null
    /**
     * Set by sendKeyInject when a write fails at socket or SSL level; while it is true,
     * sendKeyInject returns without sending.
     */
    var disconnected: Boolean = false

    var readThread: Thread? = null
    var outputStream: OutputStream? = null

    var listener: SonyPairingCallback? = null


    var handler: Handler? = null
    var connectThread: ConnectThread? = null

    /**
     * Set by scheduleReconnect so that a burst of write failures posts only one reconnect task.
     */
    var reconnecting = false
    var wifiLock: WifiManager.WifiLock? = null


    var pairingState: DeviceEntry? = null
    var inputStream: InputStream? = null
    var buffers: SharedBufferHolder? = null
    var textFieldStatus: RemoteTextFieldStatus? = null
    var appInfo: RemoteAppInfo? = null

    /**
     * Tears down at once, then broadcasts to the receiver registered in init; unlike
     * scheduleReconnect it checks neither host nor reconnecting.
     */
    fun requestReconnect() {
        teardown()
        val intent = Intent("ANDROID_RECONNECT")
        context.sendBroadcast(intent)
    }

    /**
     * Flags the connect thread and wakes it if it waits on its own monitor, then blocks until it
     * ends; a second call finds the field null and does nothing.
     */
    fun cancelConnectThread() {
        connectThread?.let {
            synchronized(it) {
                Log.d("TAG", "Cancelling: $it")
                it.isCancelled = true
                (it as java.lang.Object).notify()
            }
            // The pairing thread itself ends here when its pairing fails: it cannot wait for itself.
            if (it !== Thread.currentThread()) try {
                it.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Cleared even when the join was interrupted.
        connectThread = null
    }

    val reconnectTask = ConnectionTask(this, 0)

    fun scheduleReconnect() {
        // Returns when host is null, meaning never connected or after disconnect, or when a
        // reconnect is already pending.
        if ((host == null) || reconnecting) {
            return
        }
        teardown()
        reconnecting = true
        // The task runs on the main thread 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(ConnectionTask(this, 3), 500L)
    }

    init {
        val receiver = ReconnectReceiver(this, 15)
        val filter = IntentFilter("ANDROID_RECONNECT")
        // The three-argument registerReceiver overload exists only from API 33, so older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(receiver, filter, 4)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /**
     * The worker thread is started before its looper is read, because a HandlerThread has no
     * looper until it runs.
     */
    fun connect(host: String, port: Int, secureMode: Boolean, listener: SonyPairingCallback?) {
        wifiLock = ContextUtils.obtainWifiLock(context)
        buffers = SharedBufferHolder()
        this.secureMode = secureMode
        workerThread = HandlerThread("TVCast").also { it.start() }
        handler = workerThread?.let { it.looper?.let { it2 -> Handler(it2) } }
        this.host = host
        // Only 6465 is remapped: 6465 becomes 6466, while 8000 stays 8000.
        this.port = if (port != 6465) port else 6466
        this.listener = listener
        // The lambda ignores both of its arguments and calls
        // IdentityInitializer(this).initialize().
        l4_2.s(
            AppScope.instance,
            DispatcherHolder.background,
            0,
            { _: Any?, _: Any? -> IdentityInitializer(this).initialize() },
            2
        )
    }

    /**
     * Clearing host after teardown turns later scheduleReconnect calls into no-ops.
     */
    fun disconnect() {
        cancelConnectThread()
        teardown()
        host = null
        port = null
    }

    var socket: SSLSocket? = null

    /**
     * Closing the socket first makes reads blocked on it fail, so the read thread does not stay
     * stuck before it is interrupted; exceptions from close are ignored.
     */
    fun teardown() {
        try {
            if ((socket != null) && socket!!.isConnected) {
                socket!!.close()
            }
        } catch (ignored: Exception) {
        }
        inputStream?.use {  }
        // Nulling the streams makes every send method skip its write through outputStream?.let.
        inputStream = null

        outputStream?.use { }
        outputStream = null
        cancelConnectThread()
        workerThread?.quit()
        readThread?.interrupt()
        readThread = null
        workerThread = null
        this.socket = null
        this.handler = null
    }

    /**
     * Creates the identifier once per app data store: six random bytes as colon-separated
     * lowercase hex, 17 characters such as "0a:1b:2c:3d:4e:5f"; later calls return at the check.
     */
    fun generateIdentifier() {
        val sharedPreferences = context.getSharedPreferences("LibRemoteSDK", 0)
        if (sharedPreferences.getString("identifier", null) != null) {
            return
        }
        val identifierBytes = ByteArray(6)
        SecureRandom().nextBytes(identifierBytes)
        // Locally administered, unicast address-style identifier
        identifierBytes[0] = (identifierBytes[0].toInt() and -2 or 2).toByte()
        val identifier = StringBuilder(18)
        for (i in identifierBytes.indices) {
            if (identifier.isNotEmpty()) {
                identifier.append(":")
            }
            // A negative byte prints as its unsigned value, so -16 gives "f0".
            val formattedData = String.format("%02x", identifierBytes[i])
            identifier.append(formattedData)
        }
        val identifierString = identifier.toString()
        sharedPreferences.edit().putString("identifier", identifierString).apply()
    }

    /**
     * IOException is only logged here; unlike sendKeyInject, a failed write neither marks the
     * session disconnected nor schedules a reconnect.
     */
    fun sendSetActive() {
        val remoteMessageBuilder = RemoteMessage.newBuilder()
        val newBuilder = RemoteSetActive.newBuilder()
        // 622 is the active value the TV expects from a remote.
        newBuilder.setActive(622)
        val remoteSetActiveBuilt = newBuilder.build() as RemoteSetActive
        remoteMessageBuilder.setRemoteSetActive(remoteSetActiveBuilt)
        try {
            outputStream?.let {
                (remoteMessageBuilder.build() as RemoteMessage).writeDelimitedTo(
                    it
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Puts code in code1 and adds device info from Build, the package name and a fixed "1.0.0"
     * version; nothing is written while outputStream is null.
     */
    fun sendConfigure(code: Int) {
        val remoteMessageBuilder = RemoteMessage.newBuilder()
        val remoteConfigureBuilder = RemoteConfigure.newBuilder()
        remoteConfigureBuilder.setCode1(code)

        val remoteDeviceInfoBuilder = RemoteDeviceInfo.newBuilder()
        val MODEL: String = Build.MODEL

        remoteDeviceInfoBuilder.setModel(MODEL)
        val MANUFACTURER = Build.MANUFACTURER
        remoteDeviceInfoBuilder.setVendor(MANUFACTURER)
        remoteDeviceInfoBuilder.setUnknown1(1)
        val releaseVersionString: String = Build.VERSION.RELEASE

        remoteDeviceInfoBuilder.setUnknown2(releaseVersionString)
        val packageNameString = context.getPackageName()

        remoteDeviceInfoBuilder.setPackageName(packageNameString)
        remoteDeviceInfoBuilder.setAppVersion("1.0.0")

        var remoteDeviceInfo = remoteDeviceInfoBuilder.build() as RemoteDeviceInfo

        remoteConfigureBuilder.setDeviceInfo(remoteDeviceInfo)
        val remoteConfigureBuilt = remoteConfigureBuilder.build() as RemoteConfigure
        remoteMessageBuilder.setRemoteConfigure(remoteConfigureBuilt)
        try {
            outputStream?.let {
                (remoteMessageBuilder.build() as RemoteMessage).writeDelimitedTo(
                    it
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * i is shifted by one before lookup, so 0 asks KeyDirection.fromValue for 1 and 1 asks for 2.
     */
    fun sendKeyInject(keyCode: AndroidKeyCode, i: Int) {
        if (disconnected) {
            return
        }
        val remoteMessageBuilder = RemoteMessage.newBuilder()
        val direction = KeyDirection.fromValue(i + 1)

        val newBuilder = RemoteKeyInject.newBuilder()
        newBuilder.setKeyCode(keyCode)

        newBuilder.setDirection(direction)
        val newBuilt = newBuilder.build() as RemoteKeyInject

        remoteMessageBuilder.setRemoteKeyInject(newBuilt)
        try {
            outputStream?.let {
                (remoteMessageBuilder.build() as RemoteMessage).writeDelimitedTo(
                    it
                )
            }
        } catch (e: SocketException) {
            // SocketException and SSLException extend IOException, so they must be caught before
            // it to reach the reconnect path.
            disconnected = true
            scheduleReconnect()
        } catch (e: SSLException) {
            disconnected = true
            scheduleReconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * number is echoed back unchanged in val1.
     */
    fun sendPingResponse(number: Int) {
        val remoteMessageBuilder = RemoteMessage.newBuilder()
        val remotePingResponseBuilder = RemotePingResponse.newBuilder()
        remotePingResponseBuilder.setVal1(number)
        val remotePingResponseBuilt = remotePingResponseBuilder.build() as RemotePingResponse

        remoteMessageBuilder.setRemotePingResponse(remotePingResponseBuilt)
        try {
            outputStream?.let {
                (remoteMessageBuilder.build() as RemoteMessage).writeDelimitedTo(
                    it
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /** Writes out the message this thread built in the shared buffer (RemoteBuffer) and frees it. */
    fun flush() {
        val lock = SharedBufferHolder.lock
        try {
            // Writes bytes 0 up to position only if this thread took the lock while filling the
            // buffer; the stream is flushed in either case.
            if (lock.isHeldByCurrentThread) outputStream?.write(SharedBufferHolder.buffer.array(), 0, SharedBufferHolder.buffer.position())
            outputStream?.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Guarded so a caller without the lock avoids IllegalMonitorStateException; one unlock
            // releases one hold, so a thread that locked twice still holds it.
            if (lock.isHeldByCurrentThread) lock.unlock()
        }

    }

    /**
     * Like sendKeyInject's failure path, but it leaves disconnected unchanged.
     */
    fun sendMessage(remoteMessage: RemoteMessage) {
        try {
            outputStream?.let {
                remoteMessage.writeDelimitedTo(
                    it
                )
            }
        } catch (e: SocketException) {
            scheduleReconnect()
        } catch (e: SSLException) {
            scheduleReconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
