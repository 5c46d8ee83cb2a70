/*
 * Routes a single view click to one of many screen actions. The integer type, fixed at
 * construction, picks the action, and target is the object that action runs on. Each branch casts
 * target to the class it expects, so a type and target that do not match throw ClassCastException
 * only when the click arrives. The listener holds no state of its own. Branches read and change
 * state on the target or on shared singletons, such as the click counter in the settings model or
 * the device held by the connection manager.
 */
package com.applovin.mediation.nativeAds

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.t0_2
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.internal.ads.rm0
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.syleto.core.base.fragment.AppBottomSheetDialogFragment
import com.syleto.core.base.widget.EmptyDataView
import com.syleto.core.introapp.ui.fragment.IntroAppDialogFragment
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.base.activity.AppBaseActivity
import com.syleto.tvcast.ui.base.fragment.AppBaseFragment
import com.syleto.tvcast.ui.browser.fragment.MediaPreviewDialogFragment
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.AlbumDetailActivity
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.ImagesActivity
import com.syleto.tvcast.ui.main.activity.MusicsActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.main.activity.VideosActivity
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.QuickCastGuideDialogFragment
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import com.syleto.tvcast.ui.main.widget.GiftView
import com.syleto.tvcast.ui.main.widget.PremiumView
import com.syleto.tvcast.ui.remote.activity.RemoteActivity
import ta.ActionHolder
import com.google.android.material.textfield.TextInputLayout as SearchInput
import com.google.android.material.textfield.TextInputLayout as PasswordToggle
import app.cast.handlers.CastDeviceList as CastGiftListener
import extensions.putExtras
import extensions.runDelayed
import services.AppServiceLocator
import app.callbacks.ConnectDialogLambda
import remote.connection.RemoteConnectionManager as DeviceManager
import browserbinding.ItemSearchViewBinding as SearchBinding
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import dialogs.FragmentUtils
import app.databinding.VideoBinding
import extensions.show
import kotlin.math.min

/**
 * One instance is built per clickable view, and target must be the object the chosen type's branch
 * casts it to.
 */
class a_2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type not listed below, including negative values, falls to the else branch, which
        // casts target to RemoteActivity.
        when (type) {
            0 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            1 -> (target as t0_2).cancel()
            2 -> (target as DeviceAuthDialog).y0()
            3 -> {
                (target as MaterialDatePicker<*>).dismiss()
            }
            // Clearing the text and then refreshing the end icon lets the icon reflect the
            // now-empty field.
            4 -> (target as SearchInput).editText?.let {
                it.text?.clear()
                target.refreshEndIconDrawableState()
            }

            5 -> (target as ActionHolder).perform()
            6 -> (target as PasswordToggle).editText?.let {
                // The cursor position is saved first because swapping the transformation method
                // can move it. It is restored only when it is 0 or more, since -1 means the field
                // has no selection.
                val selectionEnd = it.selectionEnd
                val currentHidden = it.transformationMethod is PasswordTransformationMethod
                if (currentHidden) {
                    it.transformationMethod = null
                } else {
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (selectionEnd >= 0) {
                    it.setSelection(selectionEnd)
                }
                target.refreshEndIconDrawableState()
            }

            7 -> (target as SearchBinding).tvSearch.text = null
            8 -> (target as AppBottomSheetDialogFragment).let {
                val d = it.dialog
                if (d is BottomSheetDialog) {
                    // creates the sheet's behavior if needed before reading it
                    d.behavior.isHideable
                }
                it.dismiss()
            }

            9 -> target as EmptyDataView
            10 -> (target as IntroAppDialogFragment).dismiss()
            11 -> {
                val activity = target as AppBaseActivity<*, *>
                // When a device is connected, the user is offered a disconnect dialog. Otherwise
                // the connect screen opens with SHOW_RATING set to false.
                if (DeviceManager.getInstance().isConnected()) {
                    val device = DeviceManager.getInstance().device
                    // If the manager reports a connection but holds no device, the click does
                    // nothing.
                    if (device != null) {
                        val friendlyName = device.friendlyName
                        val fragment = DisconnectDialogFragment.newInstance(friendlyName ?: "")
                        // The device is looked up again when the user confirms, so the dialog
                        // disconnects whatever device is current at that moment.
                        fragment.listener = { DeviceManager.getInstance().device?.disconnect() }
                        FragmentUtils.showDialog(fragment, activity.supportFragmentManager)
                    }
                } else {
                    val intent = Intent(activity, ConnectDeviceActivity::class.java)
                    intent.putExtras(*arrayOf<Pair<String, Any?>>(Pair("SHOW_RATING", false)))
                    activity.startActivity(intent)
                }
            }
            12 -> (target as AppBaseFragment<*, *>).let {
                // The counter is raised by one and capped at 10000, so it cannot overflow.
                val clickCastTimes = (target.model as SharedPrefsSettings).clickCastTimes
                (target.model as SharedPrefsSettings).clickCastTimes = min(clickCastTimes + 1, 10000)
                // The dialog flag is true only when the new count is 1, 3 or 7. For example, a
                // stored 2 becomes 3 and gives true, while 3 becomes 4 and gives false. Once the
                // count is capped at 10000 it never matches again.
                val isClick = listOf(1, 3, 7).contains((target.model as SharedPrefsSettings).clickCastTimes)
                target.showCastDialog(isClick)
            }

            13 -> (target as MediaPreviewDialogFragment).dismiss()
            14 -> (target as AlbumDetailActivity).finish()
            15 -> (target as CastImageActivity).let {
                androidx.core.app.ActivityCompat.finishAfterTransition(it)
            }

            16 -> (target as CastImageMediaSourceActivity).let {
                androidx.core.app.ActivityCompat.finishAfterTransition(it)
            }

            17 -> (target as ImagesActivity).handleBackPress()
            18 -> (target as MusicsActivity).handleBackPress()
            19 -> (target as PlayAudioActivity).let {
                // After casting has started, an ad is shown and the screen finishes in its
                // completion callback. Otherwise the screen finishes at once.
                if (it.castStarted) it.adManager.show(it) { it.finish() } else it.finish()
            }

            20 -> (target as PlayVideoActivity).let {
                if (it.castStarted) it.adManager.show(it) { it.finish() } else it.finish()
            }

            21 -> (target as ScreenMirrorActivity).let {
                // Unlike the audio and video players, this screen always goes through the ad
                // before finishing.
                it.adManager.show(it) { it.finish() }
            }

            22 -> (target as VideosActivity).handleBackPress()
            23 -> (target as DeviceConnectedDialogFragment).let {
                val listener = it.listener
                if (listener != null) {
                    val callback = listener as rm0
                    val source = callback.c
                    // the callback's action depends on the screen that registered it
                    when (callback.b) {
                        0 -> {
                            val activity = source as ConnectDeviceActivity
                            // setResult(-1) reports RESULT_OK to the caller before the connect
                            // screen closes.
                            if (activity.disconnectDialog as Boolean) {
                                activity.setResult(-1)
                                activity.finish()
                            } else if (activity.deviceConnectedDialog as Boolean) {
                                // The follow-up action is posted 500 ms later instead of running
                                // inside this click.
                                runDelayed(500L, ConnectDialogLambda(activity, 2))
                            }
                        }
                        else -> (source as SearchDeviceBottomSheet).dismiss()
                    }
                }
                // The dialog is dismissed whether or not a listener was registered.
                it.dismiss()
            }

            24 -> (target as VideoBinding).let {
                it.actionContainer.show()
                // The video restarts from position 0 and the action controls are shown again.
                it.videoView.let { view ->
                    view.seekTo(0)
                    view.start()
                }
            }
            25 -> (target as QuickCastGuideDialogFragment).dismiss()
            26 -> (target as SearchDeviceBottomSheet).dismiss()
            27 -> (target as GiftView).let {
                // The countdown is cancelled before the gift view is shown, so a pending timer
                // cannot act on it later.
                it.countDownTimer?.cancel()
                val listener = it.listener
                if (listener != null) {
                    (listener as CastGiftListener).fragment.binding.giftView.show()
                }
            }
            28 -> (target as PremiumView).let {
                val activityReference = AppServiceLocator.getInstance().topActivity
                // A missing reference and a reference that returns null both leave activity null.
                val activity: FragmentActivity? = if (activityReference != null) {
                    activityReference.get() as AppCompatActivity?
                } else {
                    null
                }
                // The event is logged only when there is an activity to host the premium dialog.
                // With no top activity the click is silently dropped.
                if (activity != null) {
                    it.eventTracker.logEvent("HOME_CLICK_PREMIUM_BANNER")
                    val app = App.getInstance()
                    app.showPremiumDialog(activity.supportFragmentManager)
                }
            }

            else -> (target as RemoteActivity).handleBackPress()
        }
    }

}
