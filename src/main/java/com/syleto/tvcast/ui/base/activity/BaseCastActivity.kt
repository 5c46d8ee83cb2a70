/*
 * Base activity that sends media to the connected device through Connect SDK's MediaPlayer
 * capability and reacts to the launch result. castFile and castFromSource open
 * ConnectDeviceActivity when no device is connected. castFile also starts WebService so the device
 * can fetch a local file over HTTP. In onSuccess, specialOfferShown and castConfirmShown are never
 * reset, so each of those dialogs shows at most once per activity instance; ratingShown is reset
 * when the rating dialog's listener fires.
 */
package com.syleto.tvcast.ui.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.model.updateUseFree
import com.syleto.tvcast.model.service.WebService
import app.util.getIpAddress
import server.ServerController
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.CastConfirmDialogFragment
import com.syleto.tvcast.ui.main.fragment.RatingDialogFragment
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import remote.connection.RemoteConnectionManager as DeviceManager
import extensions.showDialog
import kotlin.reflect.KClass
import app.viewmodel.base.BaseViewModel2

abstract class BaseCastActivity<B: ViewDataBinding, V: BaseViewModel2>(classViewModel: KClass<V>):
    AppBaseActivity<B, V>(classViewModel), MediaPlayer.LaunchListener {

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    var ratingShown = false
    var specialOfferShown = false
    var castConfirmShown = false
    var castStarted = false

    /**
     * Used only to build the URL in castFile.
     */
    val port = 8080

    private val userModelLazy: AppPreferences by lazy { App.instance.appPreferences }

    fun getUserModel(): AppPreferences {
        return userModelLazy
    }

    /**
     * Builds a MediaInfo with url as both address and description. Images go to displayImage, and
     * audio and video go to playMedia with looping off. Other types send nothing, yet castStarted
     * and updateUseFree still run. With no device or no MediaPlayer capability, nothing is sent
     * and no launch callback fires. updateUseFree is called here and again in onSuccess or
     * onError.
     */
    fun castToDevice(mediaType: MediaType, title: String, url: String, fileType: String) {
        val mediaPlayer = DeviceManager.getInstance().device?.getCapability(MediaPlayer::class.java)

        val mediaInfo = MediaInfo.Builder(url, fileType)
            .setTitle(title)
            .setDescription(url)
            .build()
        when (mediaType) {
            MediaType.IMAGE -> {
                mediaPlayer?.displayImage(mediaInfo, this)
            }
            MediaType.AUDIO -> {
                mediaPlayer?.playMedia(mediaInfo, false, this)
            }
            MediaType.VIDEO -> {
                mediaPlayer?.playMedia(mediaInfo, false, this)
            }
            else -> {}
        }
        castStarted = true
        getUserModel().updateUseFree(mediaType)
    }

    fun castFromSource(mediaType: MediaType, source: MediaSource) {
        if (!DeviceManager.getInstance().isConnected()) {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            startActivity(intent)
            return
        }
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread {
            castToDevice(mediaType, source.title, source.url, "")
        }
    }

    fun castFile(mediaType: MediaType, model: FileModel) {
        if (!DeviceManager.getInstance().isConnected()) {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            startActivity(intent)
            return
        }
        // The TV fetches the file from the phone's file server (WebService on port), started here
        // when it is not running yet.
        if (ServerController.latch == null) {
            startService(Intent(this, WebService::class.java))
        }
        runOnUiThread {
            val url = "http://${getIpAddress(this)}:$port${Uri.encode(model.originalPath, "/")}"
            castToDevice(mediaType, model.fileName, url, "")
        }
    }

    abstract fun getCastType(): MediaType

    /**
     * While no rating dialog is open, each success adds one to castTimes. An unrated user sees the
     * rating dialog when the count reaches 1, 4, 10, 15 or 20, for example on the fourth success.
     * On other successes a non-premium user gets the special offer once. The confirm dialog
     * receives getCastType under "TYPE".
     */
    override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject?) {
        if (!ratingShown) {
            // Assumes appPreferences is a SharedPrefsSettings; any other implementation makes this
            // cast throw ClassCastException.
            val getUserModel = getUserModel() as SharedPrefsSettings
            getUserModel.castTimes = getUserModel.castTimes + 1
            if (!getUserModel.isUserRated && listOf(
                    1,
                    4,
                    10,
                    15,
                    20
                ).contains(getUserModel.castTimes)
            ) {
                ratingShown = true
                RatingDialogFragment().apply {
                    listener = {
                        ratingShown = false
                    }
                }.showDialog(supportFragmentManager)
            } else {
                if (!specialOfferShown && !App.instance.isPremium()) {
                    specialOfferShown = true
                    SpecialOfferDialogFragment().showDialog(supportFragmentManager)
                }
            }
        }

        if (!castConfirmShown) {
            castConfirmShown = true
            val fragment = CastConfirmDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("TYPE", getCastType())
            }
            fragment.showDialog(supportFragmentManager)
        }
        castStarted = true
        getUserModel().updateUseFree(getCastType())
    }

    /**
     * A null error, or one without a message, stops after the usage update, with no event and no
     * toast. Any other error logs a CAST_FAILED event built from the cast type and the device,
     * then shows the message unless the code is 500.
     */
    override fun onError(e: ServiceCommandError?) {
        castStarted = true
        getUserModel().updateUseFree(getCastType())
        if (e == null || e.localizedMessage == null) {
            return
        }
        val device = DeviceManager.getInstance().device
        eventTracker.logEvent("CAST_FAILED_${getCastType().name}_${device?.serviceId}_${com.bumptech.glide.d_2.N(device)}")
        if (e.code != 500) {
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

}
