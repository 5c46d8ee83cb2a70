/*
 * Casts media found on a web page. When sources load, a dialog lists the holder's sources, and a
 * pick reaches onMediaSourceChanged. That method logs the media type, then opens the matching
 * player, behind the premium dialog for non-premium users. When no TV is connected, the pick is
 * kept and the connect screen opens in pick mode. If a TV is connected when that screen returns,
 * the pick is replayed.
 */
package com.syleto.tvcast.ui.browser.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import remote.connection.RemoteConnectionManager as DeviceManager
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.App
import app.cast.ui.CastMediaLauncher
import app.tvcast.store.ActionLambda
import com.syleto.tvcast.ui.browser.fragment.MediaDialogFragment
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.show
import extensions.putExtras
import com.syleto.tvcast.model.model.MediaType

@AndroidEntryPoint
class CastBrowserActivity : Hilt_CastBrowserActivity() {
    /**
     * The pick waiting for a connection; set on each pick and cleared after the replay.
     */
    private var mediaSource: MediaSource? = null

    /**
     * Registered as a field, which runs before the activity starts, as the result API requires.
     * The result code is ignored; only the connection state decides the replay.
     */
    private val connectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (DeviceManager.getInstance().isConnected()) {
                // If nothing is pending, nothing happens. The replay sets the field again, so the
                // next line clears it.
                onMediaSourceChanged(mediaSource ?: return@registerForActivityResult)
                mediaSource = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSourcesLoaded() {
        eventTracker.logEvent("CLICK_PLAY_LIST_WEB")
        val fragment = MediaDialogFragment()
        val bundle = Bundle()
        // The whole holder goes to the dialog, which reports a pick through CastMediaLauncher on
        // this activity.
        bundle.putParcelable("MEDIA_SOURCES", mediaSourceHolder)
        fragment.arguments = bundle
        fragment.listener = CastMediaLauncher(this)
        fragment.show(supportFragmentManager)
    }

    /** The sources of the type picked in the media dialog, listed in the preview dialog. */
    fun onMediaSourcesFound(mediaSources: List<MediaSource>) {
        ActionLambda(this, 2, mediaSources).invoke()
    }

    fun onMediaSourceChanged(source: MediaSource) {
        mediaSource = source
        // All found sources of the picked type; only the image viewer uses them.
        val mediaSources = mediaSourceHolder.getSourcesByType(source.fileType)
        // Video, audio and image map to their own event keys; any other type is not logged.
        val key = when (source.fileType) {
            MediaType.VIDEO -> {
                "CAST_WEB_VIDEO"
            }

            MediaType.AUDIO -> {
                "CAST_WEB_AUDIO"
            }

            MediaType.IMAGE -> {
                "CAST_WEB_IMAGE"
            }

            else -> {
                null
            }
        }
        key?.let {
            eventTracker.logEvent(key)
        }

        if (DeviceManager.getInstance().isConnected()) {
            val app = App.shared
            // Premium users get the player at once; others get it only from the dialog's callback.
            if (app.isPremium()) {
                openPlayer(source, mediaSources)
            } else {
                app.showPremiumDialog(supportFragmentManager, callback = {
                    openPlayer(source, mediaSources)
                })
            }
        } else {
            // mediaSource stays set here, so the launcher's result can replay this pick.
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            intent.putExtra("IS_PICK_DEVICE", true)
            connectLauncher.launch(intent)
        }
    }

    fun openPlayer(
        source: MediaSource,
        mediaSources: List<MediaSource>,
    ) {
        // Video and audio players get only the picked source; the image viewer also gets a copied
        // list of every found image so it can move between them. Other types open nothing.
        when (source.fileType) {
            MediaType.VIDEO -> {
                val extras = arrayOf<Pair<String, Any?>>(Pair("MEDIA_SOURCE", source))
                val intent = Intent(this, PlayVideoActivity::class.java)
                intent.putExtras(*extras)
                startActivity(intent)
            }

            MediaType.IMAGE -> {
                val extras = arrayOf<Pair<String, Any?>>(
                    Pair("MEDIA_SOURCES", ArrayList(mediaSources)),
                    Pair("MEDIA_SOURCE", source)
                )
                val intent = Intent(this, CastImageMediaSourceActivity::class.java)
                intent.putExtras(*extras)
                startActivity(intent)
            }

            MediaType.AUDIO -> {
                val extras = arrayOf<Pair<String, Any?>>(Pair("MEDIA_SOURCE", source))
                val intent = Intent(this, PlayAudioActivity::class.java)
                intent.putExtras(*extras)
                startActivity(intent)
            }

            else -> {}
        }
    }
}
