/*
 * Keeps a cast icon in step with the device manager's connection state, and turns taps on it into
 * either a disconnect dialog or the device-connect screen. The icon is refreshed when views are
 * set up, on each resume and on each device event from the event bus. The bus is joined in
 * onCreate and left in onDestroy. Subclasses supply the icon view, may react through
 * onCastStateChanged after each refresh, and set whether the connect screen opens in pick mode. It
 * also logs and shows the premium dialog for a premium tap.
 */
package com.syleto.tvcast.ui.base.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import extensions.show
import events.DeviceEvent as AppEvent
import extensions.putExtras
import javax.inject.Inject
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.EventTrackerManager
import app.viewmodel.base.BaseViewModel2 as BaseViewModel

abstract class AppBaseFragment<B : ViewDataBinding, V : BaseViewModel>(classViewModel: KClass<V>) :
    BaseFragment<B, V>(classViewModel) {
    /**
     * Read lazily from the app singleton on first use, so touching it before the app is set up
     * fails only at that point.
     */
    val model: AppPreferences by lazy { App.shared.appPreferences }

    /**
     * Injected, and must be set before onPremiumClick runs or the lateinit access throws.
     */
    @Inject
    lateinit var eventTracker: EventTrackerManager

    abstract fun getCastIcon(): AppCompatImageView

    /**
     * Leaves the event bus before the base teardown, pairing with the registration done after
     * super.onCreate.
     */
    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    /**
     * Final so no subclass can skip the event bus registration that keeps the icon updated.
     */
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        registerEventBus()
    }

    override fun setupViews() {
        updateCastIcon(DeviceManager.getInstance().isConnected())
        getCastIcon().setOnClickListener {
            showCastDialog(false)
        }
    }

    /**
     * showRating only reaches the connect screen, as SHOW_RATING; when connected it is ignored. If
     * the manager reports a connection but holds no device, the method returns without showing
     * anything.
     */
    open fun showCastDialog(showRating: Boolean) {
        if (DeviceManager.getInstance().isConnected()) {
            val device = DeviceManager.getInstance().device ?: return
            // A device without a friendly name is shown with an empty name.
            val fragment = DisconnectDialogFragment.newInstance(device.friendlyName ?: "")
            // On confirm the manager ends the whole connection (device, remotes) and posts the
            // DISCONNECT event that the tabs follow.
            fragment.listener = {
                DeviceManager.getInstance().disconnect()
            }
            fragment.show(childFragmentManager)
        } else {
            val context = requireContext()
            val extras = arrayOf<Pair<String, Any?>>(
                Pair("SHOW_RATING", showRating),
                Pair("IS_PICK_DEVICE", shouldPickDevice())
            )
            val intent = Intent(context, ConnectDeviceActivity::class.java)
            intent.putExtras(*extras)
            context.startActivity(intent)
        }
    }

    fun updateCastIcon(isConnected: Boolean) {
        // With no binding, the views do not exist yet or are gone, so a resume or event arriving
        // then changes neither the icon nor onCastStateChanged.
        if (binding == null) return
        getCastIcon().setImageResource(if (isConnected) R.drawable.ic_cast_connected else R.drawable.ic_cast)
        onCastStateChanged(isConnected)
    }

    /**
     * A hook for screens with a header to fit (SettingFragment runs it on every resume).
     */
    open fun setupHeader() {
    }

    /**
     * Runs after the icon is swapped, and only when a binding exists; by default it does nothing.
     */
    open fun onCastStateChanged(isConnected: Boolean) {

    }

    /**
     * Becomes the IS_PICK_DEVICE extra of the connect screen; false unless a subclass overrides
     * it.
     */
    open fun shouldPickDevice(): Boolean {
        return false
    }

    override fun onResume() {
        // The icon is refreshed before the base resume, so a connection made on another screen
        // shows at once.
        updateCastIcon(DeviceManager.getInstance().isConnected())
        super.onResume()
    }

    /**
     * Every DeviceEvent, whatever it carries, makes the icon re-read the manager's state; delivery
     * on the main thread allows the view update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent) {
        updateCastIcon(DeviceManager.getInstance().isConnected())
    }

    fun onPremiumClick() {
        // The same tag is logged for every screen that calls this; the dialog gets "HOME_PREMIUM"
        // as its placement.
        eventTracker.logEvent("HOME_CLICK_PREMIUM")
        val app = App.shared
        app.showPremiumDialog(childFragmentManager, "HOME_PREMIUM")
    }
}
