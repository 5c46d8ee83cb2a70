package com.syleto.tvcast

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.tvcast.chromecast.tv.syleto.R

/**
 * The network check that the cast tab's buttons run first (mirror, connect, quick cast): the
 * callback gets whether the phone has a network with internet. Without one the user is told so
 * with a toast.
 */
@Suppress("UNUSED_PARAMETER")
fun App.checkConnection(fragmentManager: FragmentManager, callback: (Boolean) -> Unit) {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
    val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    if (!connected) {
        Toast.makeText(this, R.string.please_check_your_internet_connection, Toast.LENGTH_SHORT).show()
    }
    callback(connected)
}
