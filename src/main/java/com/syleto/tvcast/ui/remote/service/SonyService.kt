/*
 * Declares the Retrofit endpoints that a Sony TV exposes under its sony paths, all sent as POST.
 * Every method takes a header map and a body, so each caller builds its own headers. Every method
 * except sendText returns a Call that the caller enqueues.
 */
package com.syleto.tvcast.ui.remote.service

import com.syleto.tvcast.ui.remote.utils.sony.SonyAppData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SonyService {
    @POST("/sony/accessControl")
    fun connect(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<Any>

    @POST("sony/ircc")
    fun sendCommand(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<Any>

    @POST("sony/appControl")
    fun sendText(@HeaderMap headers: Map<String, String>, @Body body: String): Any

    /**
     * The Gson converter set up in SonyClient decodes the reply into SonyAppData.
     */
    @POST("sony/appControl")
    fun getApps(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<SonyAppData>

    @POST("sony/appControl")
    fun launchApp(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<Any>

    @POST("sony/audio")
    fun setMute(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<Any>

}
