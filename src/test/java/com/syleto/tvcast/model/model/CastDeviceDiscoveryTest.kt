/*
 * Before each test, starts a loopback HTTP server and a UDP responder and points
 * DiscoveryManager.ssdpTarget at the responder, so discovery finds services at 127.0.0.1. The test
 * then groups the found devices in CastDevice and checks the chosen service and names. After that
 * it drives a Roku key press and a DLNA media launch. Every HTTP request is logged in the shared
 * requests list, which the asserts search. After each test, discovery is stopped before both
 * servers close.
 */
package com.syleto.tvcast.model.model

import android.app.Application
import android.os.Looper
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * A stand-in TV on 127.0.0.1 (SSDP answers over UDP, description, Roku ECP and DLNA AVTransport
 * over HTTP) found through the Connect SDK replacement, then grouped and sorted by CastDevice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastDeviceDiscoveryTest {
    /**
     * The HTTP server's threads write this list while the test thread reads it, hence the
     * synchronized list.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
    private lateinit var http: HttpServer
    private lateinit var ssdp: DatagramSocket

    @Before
    fun startStandIn() {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${http.address.port}"
        // One context at / serves every path. Each request is logged as method, path and any
        // SOAPACTION header, for example POST /av followed by the quoted action.
        http.createContext("/") { ex ->
            val path = ex.requestURI.path
            val action = ex.requestHeaders.getFirst("SOAPACTION")
            requests.add("${ex.requestMethod} $path${if (action != null) " $action" else ""}")
            val body = when (path) {
                "/roku.xml" -> "<root><device><friendlyName>Living Room Roku</friendlyName>" +
                    "<manufacturer>Roku</manufacturer><modelName>Roku Express</modelName></device></root>"
                "/dlna.xml" -> "<root><device><friendlyName>Living Room Roku</friendlyName>" +
                    "<manufacturer>Roku</manufacturer><modelName>Roku Express</modelName><serviceList>" +
                    "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>" +
                    "<controlURL>/av</controlURL></service></serviceList></device></root>"
                else -> ""
            }.toByteArray()
            // A length of -1 tells HttpServer that no body follows; otherwise the exact byte count
            // is sent.
            ex.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        ssdp = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        Thread {
            val buf = ByteArray(2048)
            // Loops until stopStandIn closes the socket; the blocked receive then throws and the
            // loop ends.
            while (!ssdp.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try { ssdp.receive(p) } catch (e: Exception) { break }
                // Takes the ST header value from the search. The value must sit between two CRLFs,
                // so a search without one yields null and gets no answer.
                val st = Regex("\r\nST: (.*)\r\n").find(String(p.data, 0, p.length))?.groupValues?.get(1)
                val location = when (st) {
                    "roku:ecp" -> "$base/roku.xml"
                    "urn:schemas-upnp-org:device:MediaRenderer:1" -> "$base/dlna.xml"
                    else -> continue
                }
                // The reply goes straight back to the sender's address, with the same ST and the
                // description URL for that ST.
                val answer = "HTTP/1.1 200 OK\r\nST: $st\r\nLOCATION: $location\r\n\r\n".toByteArray()
                ssdp.send(DatagramPacket(answer, answer.size, p.socketAddress))
            }
        }.start()
        DiscoveryManager.ssdpTarget = "127.0.0.1:${ssdp.localPort}"
    }

    @After
    fun stopStandIn() {
        // DiscoveryManager is reached through getInstance, so it is stopped here before the
        // servers it talks to close.
        DiscoveryManager.getInstance().stop()
        ssdp.close()
        http.stop(0)
    }

    /**
     * Polls every 20 ms for up to 5 s, idling the main looper on each round so callbacks posted to
     * it run. The last idle drains whatever the final change posted.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class Result : ResponseListener<Any?> {
        /**
         * Volatile because the callback may set done on another thread while waitFor polls it from
         * the test thread.
         */
        @Volatile var done = false
        override fun onSuccess(`object`: Any?) { done = true }
        override fun onError(error: ServiceCommandError?) { throw AssertionError(error) }
    }

    @Test
    fun findsTheStandInAndDrivesItsServices() {
        val added = ArrayList<ConnectableDevice>()
        val manager = DiscoveryManager.getInstance()
        manager.addListener(object : com.connectsdk.discovery.DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { added.add(device!!) }
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        })
        manager.start()
        // Two additions are awaited, one for each ST the responder answers.
        waitFor("two services") { added.size == 2 }

        // CastDevice gets only the loopback devices. The asserts show it joins their service types
        // as DLNA,Roku and picks the DLNA one as its connectableDevice.
        val castDevice = CastDevice(manager.compatibleDevices.values.filter { it.ipAddress == "127.0.0.1" })
        assertEquals("DLNA,Roku", castDevice.deviceType)
        assertEquals("DLNA", castDevice.connectableDevice.serviceId)
        assertEquals("Living Room Roku", castDevice.connectableDevice.friendlyName)
        assertEquals("Roku Express", castDevice.connectableDevice.modelName)

        val roku = castDevice.devices.first { it.serviceId == "Roku" }
        val home = Result()
        roku.getCapability(KeyControl::class.java)!!.home(home)
        waitFor("the key press") { home.done }
        assertTrue(requests.toString(), requests.contains("POST /keypress/Home"))

        // A one-slot array that the anonymous listener fills and waitFor reads.
        val launched = arrayOfNulls<MediaPlayer.MediaLaunchObject>(1)
        castDevice.connectableDevice.getCapability(MediaPlayer::class.java)!!.playMedia(
            MediaInfo.Builder("http://127.0.0.1/clip.mp4", "video/mp4").setTitle("Clip").build(), false,
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) { launched[0] = `object` }
                override fun onError(error: ServiceCommandError?) { throw AssertionError(error) }
            })
        waitFor("the media launch") { launched[0] != null }
        // /av is the controlURL that dlna.xml gives for AVTransport; one launch sends both
        // SetAVTransportURI and Play there.
        assertTrue(requests.toString(), requests.contains(
            "POST /av \"urn:schemas-upnp-org:service:AVTransport:1#SetAVTransportURI\""))
        assertTrue(requests.toString(), requests.contains(
            "POST /av \"urn:schemas-upnp-org:service:AVTransport:1#Play\""))
    }
}
