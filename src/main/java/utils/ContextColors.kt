package utils

import android.content.Context
import com.tvcast.chromecast.tv.syleto.R

/**
 * The grey that muted controls are tinted with (MediaControlView's sound button and bar).
 */
fun Context.mutedColor(): Int = getColor(R.color.gray999999)
