/*
 * Base activity that keeps a cast button's icon in step with the remote-device connection and
 * gates casting behind premium or free-use checks. The icon is refreshed in onCreate, in onResume,
 * on each button click and on every connection event from the default EventBus. The activity
 * registers with that bus in onCreate and unregisters in onDestroy. Subclasses provide the button
 * through getCastButton and must assign the lateinit eventTracker before anything reads it.
 */
package com.syleto.tvcast.ui.base.activity

import app.media.EventTrackerManager
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.syleto.core.base.activity.BaseActivity
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.model.model.canCastFree
import com.tvcast.chromecast.tv.syleto.R
import remote.connection.RemoteConnectionManager as DeviceManager
import events.DeviceEvent as ConnectionChangedEvent
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.base.BaseViewModel2

abstract class AppBaseActivity<B: ViewDataBinding, V: BaseViewModel2>(classViewModel: KClass<V>): BaseActivity<B, V>(classViewModel) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resolved from the App singleton on first access.
     */
    val appModel: AppPreferences by lazy { App.instance.appPreferences }

    lateinit var eventTracker: EventTrackerManager

    abstract fun getCastButton(): AppCompatImageView

    fun updateCastIcon(isConnected: Boolean) {
        val iconResId = if (isConnected) {
            R.drawable.ic_cast_connected
        } else {
            R.drawable.ic_cast
        }
        getCastButton().setImageResource(iconResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCastIcon(DeviceManager.getInstance().isConnected())
        // A click only refreshes the icon from the current connection state.
        getCastButton().setOnClickListener {
            updateCastIcon(DeviceManager.getInstance().isConnected())
        }
        val eventBus = EventBus.getDefault()
        // Registering the same subscriber twice makes EventBus throw, so this check guards against
        // it.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Both branches clear the interstitial flag and finish, so the outcome is the same whichever
     * way the flag was set.
     */
    fun handleBackPress() {
        if (AdSessionState.shownInterstitialWhenClickBack) {
            AdSessionState.shownInterstitialWhenClickBack = false
            finish()
        } else {
            AdSessionState.shownInterstitialWhenClickBack = false
            finish()
        }
    }

    override fun onDestroy() {
        val eventBus: EventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it changes a view; the event's contents are ignored, and the
     * state is read again from DeviceManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectionChangedEvent) {
        updateCastIcon(DeviceManager.getInstance().isConnected())
    }

    override fun onBack() {
        handleBackPress()
    }

    override fun onResume() {
        updateCastIcon(DeviceManager.getInstance().isConnected())
        super.onResume()
    }

    /**
     * Premium users, and users who canCastFree allows for this media type, get true at once.
     * Everyone else sees the premium dialog tagged "HOME_CAST_CONNECT_PREMIUM", and false is
     * passed from the lambda handed to that dialog.
     */
    fun checkCastPermission(castMediaType: MediaType, callback: (Boolean) -> Unit) {
        if (App.instance.isPremium()) {
            callback.invoke(true)
        } else {
            if (appModel.canCastFree(castMediaType)) {
                callback.invoke(true)
            } else {
                App.instance.showPremiumDialog(
                    supportFragmentManager,
                    "HOME_CAST_CONNECT_PREMIUM"
                ) {
                    callback.invoke(false)
                }
            }
        }
    }
}
