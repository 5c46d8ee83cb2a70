/*
 * Base browser activity that shows the cast state and handles the cast action when the browser's
 * sources are cleared. The icon is set in onCreate and again on each DeviceEvent from the default
 * EventBus. The isRegistered checks keep register and unregister from running twice. When
 * connected, onSourcesCleared offers to disconnect the device; otherwise it opens the connect
 * screen. Back simply finishes the activity.
 */
package com.syleto.tvcast.ui.browser.activity

import android.content.Intent
import android.os.Bundle
import remote.connection.RemoteConnectionManager as DeviceManager
import com.syleto.browser.activity.BrowserActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import extensions.show
import events.DeviceEvent as AppEvent
import extensions.putExtras
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.EventTrackerManager

abstract class BaseBrowserActivity : BrowserActivity() {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The icon is set before joining the bus, so it shows the current state even if no event
        // follows.
        updateCastIcon(DeviceManager.getInstance().isConnected())
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent) {
        updateCastIcon(DeviceManager.getInstance().isConnected())
    }

    final override fun onDestroy() {
        // Leaves the bus before the base teardown, so no event reaches a destroyed activity.
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        super.onDestroy()
    }

    final override fun onBackPressed2() {
        // Closes the activity outright instead of stepping back through browser history.
        finish()
    }

    final override fun onSourcesCleared() {
        if (DeviceManager.getInstance().isConnected()) {
            val device = DeviceManager.getInstance().device ?: return
            val fragment = DisconnectDialogFragment.newInstance(device.friendlyName ?: "")
            // Only the device object's own disconnect runs here, not the manager's disconnect that
            // AppBaseFragment uses.
            fragment.listener = {
                device.disconnect()
            }
            fragment.show(supportFragmentManager)
        } else {
            // No extras, so the connect screen opens without SHOW_RATING or IS_PICK_DEVICE.
            val extras = arrayOf<Pair<String, Any?>>()
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            intent.putExtras(*extras)
            startActivity(intent)
        }
    }
}
