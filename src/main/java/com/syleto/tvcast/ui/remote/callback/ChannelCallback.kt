package com.syleto.tvcast.ui.remote.callback

import android.os.Handler
import android.os.Looper
import apps.AppListener
import com.syleto.tvcast.model.model.TVApp
import com.syleto.tvcast.ui.remote.utils.sony.SonyApp
import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel

/**
 * Fills the channel list with the apps a Sony TV reports; each app's uri is the id that launches
 * it. The list is changed on the main thread, since the screen is bound to it.
 */
class ChannelCallback(private val viewModel: ChannelListViewModel) : AppListener {
    override fun onAppsLoaded(apps: ArrayList<SonyApp>) {
        val items = apps.map { TVApp(it.uri, it.icon, it.name) }
        Handler(Looper.getMainLooper()).post {
            viewModel.observableItems.clear()
            viewModel.observableItems.addAll(items)
            viewModel.isLoading.set(false)
        }
    }
}
