package utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.tvcast.chromecast.tv.syleto.R

/** The tint of a muted sound control (MediaControlView's sound button and bar). */
fun Context.mutedColor(): Int = ContextCompat.getColor(this, R.color.muted_gray)
