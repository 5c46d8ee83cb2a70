package com.syleto.tvcast.ui.remote.callback

import android.os.Handler
import android.os.Looper
import com.connectsdk.core.AppInfo
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.model.model.TVApp
import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel

/**
 * Fills the channel list with the apps the TV's Launcher reports (no icons). On an error the list
 * stays as it was and loading ends.
 */
class ChannelLaunchCallback(private val viewModel: ChannelListViewModel) : Launcher.AppListListener {
    override fun onSuccess(apps: List<AppInfo>?) {
        val items = apps.orEmpty().map { TVApp(it.id, "", it.name ?: "") }
        Handler(Looper.getMainLooper()).post {
            viewModel.observableItems.clear()
            viewModel.observableItems.addAll(items)
            viewModel.isLoading.set(false)
        }
    }

    override fun onError(error: ServiceCommandError?) {
        Handler(Looper.getMainLooper()).post { viewModel.isLoading.set(false) }
    }
}
