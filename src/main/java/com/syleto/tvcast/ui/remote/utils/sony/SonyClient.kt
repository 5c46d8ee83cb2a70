/*
 * Sends control requests to a Sony TV at a given IP. Every call builds a fresh Retrofit
 * SonyService and enqueues one asynchronous request. register posts an actRegister call with a
 * Basic credential derived from the PSK. ConnectCallback then stores any Set-Cookie value through
 * setCookie. fetchApps, launchApp, sendCommand and setMute all attach that stored cookie. Until a
 * register reply has supplied one, they send an empty Cookie header. The cookie lives in the
 * companion object, so it is shared by every SonyClient instance in the process.
 */
package com.syleto.tvcast.ui.remote.utils.sony

import android.os.Build
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import apps.AppListener
import com.google.gson.Gson
import com.syleto.tvcast.ui.remote.service.SonyService
import handler.RemoteHandler
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SonyClient constructor(private val okHttpClient: OkHttpClient, private val gson: Gson) {

    /**
     * Nothing is cached, so each request pays for a new Retrofit build while sharing the injected
     * OkHttpClient. The base URL has no path, which makes "sony/ircc" and "/sony/accessControl"
     * resolve to the same root.
     */
    fun createService(ip: String): SonyService {
        return Retrofit.Builder()
            .baseUrl("http://$ip")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            // Answers reach their callbacks on the main thread, as Retrofit does on a device.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
            .create(SonyService::class.java)
    }

    fun register(
        activity: FragmentActivity,
        psk: String?,
        ip: String,
        listener: SonyConnectionListener,
    ) {
        var service = createService(ip)
        // The nickname is built from the device model, and the client id appends a fixed suffix to
        // it. Both go into the registration body below.
        var clientInfo = "Sony Remote App (WiFi) - " + Build.MODEL
        val clientId = "$clientInfo-2023"
        // The JSON-RPC params hold two entries: the client id with its nickname, and a list
        // granting the WOL function to that same client id.
        val body =
            "{\"id\":2,\"method\":\"actRegister\",\"version\":\"1.0\",\"params\":[{\"clientid\":\"$clientId\",\"nickname\":\"$clientInfo\"},[{\"clientid\":\"$clientId\",\"value\":\"yes\",\"nickname\":\"$clientInfo\",\"function\":\"WOL\"}]]}"
        // A PSK value P is encoded as ":P", which means an empty user name. A null PSK leaves only
        // "Basic " with no credential.
        val base64Authorization =
            "Basic " + (psk?.let { Base64.encodeToString(":$it".toByteArray(), Base64.NO_WRAP)
                .toString() } ?: "")
        // LinkedHashMap keeps the two headers in insertion order.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = base64Authorization
        val requestBody = body.toRequestBody("application/json".toMediaType())
        val call = service.connect(headers, requestBody)
        call.enqueue(ConnectCallback(listener))
    }

    fun fetchApps(
        ip: String,
        listener: AppListener,
    ) {
        val service = createService(ip)
        // The same fixed SOAPAction and X-Auth-PSK pair is used by launchApp, sendCommand and
        // setMute. hashMapOf returns a mutable map, so further headers can be added.
        val headers = hashMapOf(
            "SOAPAction" to "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"",
            "X-Auth-PSK" to "1234")
        headers["Content-Type"] = "text/xml; charset=UTF-8"
        headers["Cookie"] = cookie
        try {
            // The JSON-RPC body is sent under a text/xml media type, matching the Content-Type
            // header above.
            val json = "{\"method\":\"getApplicationList\", \"id\":60,\"params\":[],\"version\":\"1.0\"}"
            val requestBody = json.toRequestBody("text/xml".toMediaType())
            service.getApps(headers, requestBody).enqueue(AppListCallback(listener))
        } catch (e: Exception) {
            // This catch only covers errors thrown while building or enqueuing the call. Network
            // failures reach AppListCallback, which also reports an empty list.
            listener.onAppsLoaded(ArrayList())
        }
    }

    fun launchApp(
        ip: String,
        appId: String,
    ) {
        val service = createService(ip)
        val headers = hashMapOf(
            "SOAPAction" to "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"",
            "X-Auth-PSK" to "1234")
        headers["Content-Type"] = "text/xml; charset=UTF-8"
        headers["Cookie"] = cookie
        // appId is inserted verbatim as the uri param of setActiveApp.
        val json = "{\"method\":\"setActiveApp\", \"id\":601,\"params\":[{\"uri\": \"$appId\"}],\"version\":\"1.0\"}"
        val requestBody = json.toRequestBody("text/xml".toMediaType())
        val call = service.launchApp(headers, requestBody)
        try {
            // The response of this request is not used.
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
        }
    }


    /**
     * The key's code is wrapped in a SOAP X_SendIRCC envelope and posted to sony/ircc.
     * SendCommandCallback reports only a 401, as a toast.
     */
    fun sendCommand(
        entry: SonyKeyCode,
        ip: String,
        handler: RemoteHandler,
    ) {
        val service = createService(ip)
        val headers = hashMapOf(
            "SOAPAction" to "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"",
            "X-Auth-PSK" to "1234")
        headers["Content-Type"] = "text/xml; charset=UTF-8"
        headers["Cookie"] = cookie
        val body =
            "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"><IRCCCode>${entry.code}</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>"
        val requestBody = body.toRequestBody("text/xml".toMediaType())
        service.sendCommand(headers, requestBody).enqueue(SendCommandCallback(handler))
    }


    /**
     * Posts setAudioMute to sony/audio with the same fixed headers and cookie, without waiting for
     * any result.
     */
    fun setMute(ip: String, mute: Boolean) {
        val service = createService(ip)
        val headers = hashMapOf(
            "SOAPAction" to "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"",
            "X-Auth-PSK" to "1234")
        headers["Content-Type"] = "text/xml; charset=UTF-8"
        headers["Cookie"] = cookie
        // The status sent equals mute: setMute(ip, true) sends "status": true.
        val body = "{\"method\":\"setAudioMute\", \"id\":601,\"params\":[{\"status\": $mute}],\"version\":\"1.0\"}"
        val requestBody = body.toRequestBody("text/xml".toMediaType())
        val call = service.setMute(headers, requestBody)
        try {
            // The response of this request is not used.
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
        }
    }


    /**
     * The cookie defaults to empty, and only the most recent call to setCookie counts.
     */
    companion object {
        private var cookie = ""

        /**
         * ConnectCallback calls this with a non-empty Set-Cookie value, which replaces any cookie
         * stored before.
         */
        fun setCookie(cookie: String) {
            Companion.cookie = cookie
        }
    }
}
