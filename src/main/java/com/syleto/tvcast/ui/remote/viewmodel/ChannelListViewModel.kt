/*
 * Tracks whether the remote device is connected and exposes observable state for data binding on a
 * channel list screen. It subscribes to the default EventBus between onCreate and onDestroy. It
 * re-reads isConnected from the device manager on resume and on every device event.
 */
package com.syleto.tvcast.ui.remote.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import app.viewmodel.base.BaseViewModel2
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import remote.connection.RemoteConnectionManager as DeviceManager
import events.DeviceEvent as DeviceConnectionEvent
import app.viewmodel2.Navigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import samsungtv.TvConnector

class ChannelListViewModel(
    override val navigator: Navigator
) : BaseViewModel2(navigator) {
    val observableItems = ObservableArrayList<Any>()
    /**
     * Both lateinit clients must be assigned by the owner before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelAdapter: TvConnector
    lateinit var sonyRemote: SonyClient
    val isLoading = ObservableBoolean(false)
    val isConnected = ObservableBoolean(false)

    override fun onCreate() {
        super.onCreate()
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A missing device counts as disconnected, because null == true is false.
        isConnected.set(DeviceManager.getInstance().device?.isConnected == true)
    }

    /**
     * MAIN delivery changes the ObservableBoolean on the UI thread; the event's contents are
     * ignored and the state is read again from the manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceConnectionEvent) {
        isConnected.set(DeviceManager.getInstance().device?.isConnected == true)
    }
}
