/*
 * Lazy initializer for CastImageMediaSourceActivity. Mode 0 casts the activity's mediaSource as an
 * image and returns Unit. Any other mode reads the MEDIA_SOURCE extra from the launching intent as
 * a MediaSource, or null.
 */
package app.callbacks

import android.os.Build
import android.os.Parcelable
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity

class CastImageMediaSourceLazy(private val activity: CastImageMediaSourceActivity, private val mode: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                with(activity) {
                    // When mediaSource is null, nothing is cast, but the branch still returns
                    // Unit.
                    mediaSource?.let { castFromSource(MediaType.IMAGE, it) }
                }
                Unit
            }
            else -> with(activity) {
                // The typed getParcelable overloads exist from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and later, an intent with no extras yields null.
                    val extras = intent.extras
                    if (extras != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable("MEDIA_SOURCE", MediaSource::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("MEDIA_SOURCE") as? MediaSource
                        }
                    } else {
                        null
                    }
                } else {
                    // Below API 33 the untyped getter is used and the result goes through as?, so
                    // a parcelable of another class yields null instead of throwing.
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("MEDIA_SOURCE") as? MediaSource
                }
            }
        }
    }
}
