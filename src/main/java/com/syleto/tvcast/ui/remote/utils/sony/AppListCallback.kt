/*
 * Turns a Sony app-list reply into one flat list for an AppListener. With a null listener, nothing
 * is done.
 */
package com.syleto.tvcast.ui.remote.utils.sony

import apps.AppListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppListCallback(private val listener: AppListener?) : Callback<SonyAppData?> {
    override fun onResponse(
        call: Call<SonyAppData?>,
        response: Response<SonyAppData?>
    ) {
        listener?.also {
            // The nested result lists are concatenated in order, so [[a, b], [c]] becomes [a, b,
            // c]. A missing body or result gives an empty list.
            val result = response.body()?.result?.flatten()?.let { ArrayList(it) } ?: arrayListOf()
            listener.onAppsLoaded(result)
        }
    }

    override fun onFailure(call: Call<SonyAppData?>, t: Throwable) {
        listener?.also {
            // On a network failure the listener still gets a call, with an empty list.
            listener.onAppsLoaded(ArrayList())
        }
    }
}
