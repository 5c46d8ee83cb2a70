package jp

import android.content.Intent

/**
 * Shrinker-merged helper `jp.p0` (an Intent extension) as its callers use it: before starting a
 * screen (the splash on restart, the device picker from a cast screen) it marks the intent to
 * reuse a running instance of that screen on top of the stack instead of adding another
 * (Intent.addFlags with FLAG_ACTIVITY_SINGLE_TOP).
 */
fun Intent.p0(): Intent = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
