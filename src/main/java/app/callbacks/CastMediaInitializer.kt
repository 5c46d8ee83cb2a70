/*
 * Supplies several lazy values and one start-up action for CastMediaActivity, and caseIndex
 * chooses which branch invoke runs. Cases 0 and 2 and the default case read a FileModel, a
 * MediaSource or a YoutubeVideo from the launching intent. Case 3 reads the seek bar's current
 * progress. Case 1 reads lazyPlayState, lazyPlayTime and lazyDuration, casts each one that is
 * non-null, and then registers the volume and mute listeners, so those values must be readable
 * when it runs.
 */
package app.callbacks

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.ui.main.activity.CastMediaActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.base.activity.castYoutubeVideo
import remote.connection.RemoteConnectionManager as DeviceManager
import jp.p0

class CastMediaInitializer(
    private val activity: CastMediaActivity<*, *>,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val intent = activity.intent
                // From API 33 the typed getParcelable overload is used. Older releases take the
                // untyped extra with a safe cast, so an extra of the wrong type gives null instead
                // of throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.extras?.getParcelable("FILE", FileModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("FILE") as? FileModel
                }
            }

            1 -> {
                val fileModel = activity.lazyPlayState as FileModel?
                if (fileModel != null) {
                    activity.castFile(activity.getCastType(), fileModel)
                }
                val source = activity.lazyPlayTime as MediaSource?
                if (source != null) {
                    activity.castFromSource(activity.getCastType(), source)
                }
                // Casting a YouTube video needs a connected device. Without one, the user is sent
                // to ConnectDeviceActivity and this video is not cast on this pass. With one, the
                // cast is posted to the UI thread.
                val youtubeVideo = activity.lazyDuration as YoutubeVideo?
                if (youtubeVideo != null) {
                    val mediaType = activity.getCastType()
                    if (!DeviceManager.getInstance().isConnected()) {
                        val intent = Intent(activity, ConnectDeviceActivity::class.java)
                        intent.p0()
                        activity.startActivity(intent)
                    } else {
                        activity.runOnUiThread {
                            activity.castYoutubeVideo(mediaType, youtubeVideo)
                        }
                    }
                }
                // getVolumeControl may return null, and then none of the three listeners is
                // registered.
                activity.getVolumeControl()?.getVolume(PrimaryVolumeListener(activity))
                activity.getVolumeControl()?.subscribeVolume(SecondaryVolumeListener(activity))
                activity.getVolumeControl()?.subscribeMute(MuteStateListener(activity))
                // Case 1 runs only for its side effects and always gives Unit as its value.
                Unit
            }

            2 -> {
                val intent = activity.intent
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.extras?.getParcelable("MEDIA_SOURCE", MediaSource::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("MEDIA_SOURCE") as? MediaSource
                }
            }

            3 -> {
                activity.getMediaControlView().getControlBinding().progressSeekBar.progress
            }

            else -> {
                val intent = activity.intent
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.extras?.getParcelable("YOUTUBE_VIDEO", YoutubeVideo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("YOUTUBE_VIDEO") as? YoutubeVideo
                }
            }
        }
    }
}
