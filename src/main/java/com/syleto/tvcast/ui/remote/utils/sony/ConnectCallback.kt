/*
 * Maps the reply to a register request onto SonyConnectionListener calls. A 401 calls onConnect.
 * Any other code stores the cookie and calls onDisconnect. A network failure calls onFailure2.
 */
package com.syleto.tvcast.ui.remote.utils.sony

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConnectCallback(private val listener: SonyConnectionListener?) :
    Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.code() == 401) {
            listener?.onConnect()
            return
        } else {
            // OkHttp returns the last Set-Cookie header here. Only a non-empty value replaces the
            // cookie that SonyClient sends on later requests.
            response.headers()["Set-Cookie"]?.let { cookie ->
                if (cookie.isNotEmpty()) {
                    SonyClient.setCookie(cookie)
                }
            }
            listener?.onDisconnect()
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        listener?.onFailure2()
    }

}
