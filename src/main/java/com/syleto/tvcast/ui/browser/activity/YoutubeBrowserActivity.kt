/*
 * Casts YouTube videos found in the browser. When sources load, a quality sheet lists the videos,
 * and a pick reaches onYoutubeVideoChanged. That method opens the video player if a TV is
 * connected. Otherwise it keeps the pick and opens the connect screen in pick mode. The launcher's
 * result replays the pick if a TV is connected by then. No premium check is made on this path.
 */
package com.syleto.tvcast.ui.browser.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import remote.connection.RemoteConnectionManager as DeviceManager
import com.google.android.gms.internal.ads.rm0
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.show
import extensions.putExtras

@AndroidEntryPoint
class YoutubeBrowserActivity : Hilt_YoutubeBrowserActivity() {
    /**
     * Set on every pick; only the launcher's result clears it.
     */
    private var youtubeVideo: YoutubeVideo? = null

    /**
     * Registered as a field, before the activity starts; the result code is ignored and only the
     * connection state decides the replay.
     */
    private val connectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (DeviceManager.getInstance().isConnected()) {
                onYoutubeVideoChanged(youtubeVideo ?: return@registerForActivityResult)
                youtubeVideo = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSourcesLoaded() {
        eventTracker.logEvent("CLICK_PLAY_LIST_YOUTUBE")
        // The videos from the base browser go to the sheet under "YOUTUBE_VIDEOS".
        val videos = sources
        val sheet = VideoQualityBottomSheet()
        val bundle = Bundle()
        bundle.putParcelableArrayList("YOUTUBE_VIDEOS", videos)
        sheet.arguments = bundle
        sheet.listener = rm0(this, 0)
        sheet.show(supportFragmentManager)
    }

    fun onYoutubeVideoChanged(source: YoutubeVideo) {
        youtubeVideo = source
        // When connected the player opens at once; the pick stays stored until a later launcher
        // result clears it.
        if (DeviceManager.getInstance().isConnected()) {
            val extras = arrayOf<Pair<String, Any?>>(Pair("YOUTUBE_VIDEO", source))
            val intent = Intent(this, PlayVideoActivity::class.java)
            intent.putExtras(*extras)
            startActivity(intent)
        } else {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            // Pick mode asks the connect screen to choose a device, and its result comes back to
            // connectLauncher.
            intent.putExtra("IS_PICK_DEVICE", true)
            connectLauncher.launch(intent)
        }
    }
}
