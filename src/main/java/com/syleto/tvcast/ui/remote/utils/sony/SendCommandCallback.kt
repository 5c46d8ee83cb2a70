package com.syleto.tvcast.ui.remote.utils.sony

import android.util.Log
import android.widget.Toast
import handler.RemoteHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendCommandCallback constructor(private val handler: RemoteHandler?) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // errorBody is set only for non-2xx replies, so on success text is null and "" is logged.
        val text = response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
        Log.d("sendCommand", text ?: "")
        // Only a 401 is shown to the user, as a toast of the error text; nothing is shown if
        // the handler's fragment is detached.
        if (response.code() == 401) {
            handler?.also { remoteHandler ->
                (Error(text)).localizedMessage?.also { value ->
                    remoteHandler.fragment.activity?.also { activity ->
                        Toast.makeText(activity, value, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Transport failures are dropped without a callback.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {

    }
}
