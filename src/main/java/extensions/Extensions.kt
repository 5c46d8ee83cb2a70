package extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [action] on the main thread after [delay] milliseconds. */
fun postDelayed(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delay)
}

/** Same as [postDelayed]; the action's result, if any, is dropped (the connect steps pass lambdas that build dialogs). */
fun runDelayed(delay: Long, action: () -> Any?) = postDelayed(delay) { action() }

/** This many milliseconds from now, [action] runs on the main thread. */
fun Long.postDelayed(action: Runnable) {
    mainHandler.postDelayed(action, this)
}

fun Long.runDelayed(action: Runnable) = postDelayed(action)

/** Puts each pair as an extra, with the putExtra overload that fits its value. */
fun Intent.putExtras(vararg pairs: Pair<String, Any?>): Intent {
    for ((key, value) in pairs) {
        when (value) {
            null -> putExtra(key, null as String?)
            is Boolean -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> putExtra(key, value.toString())
        }
    }
    return this
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGone(gone: Boolean) = setVisible(!gone)

/** A click listener that ignores taps coming within half a second of the last one it took. */
fun View.click(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}

/** Shows the dialog unless it is already added or the manager has saved its state. */
fun DialogFragment.show(fragmentManager: FragmentManager?) {
    if (fragmentManager == null || isAdded || fragmentManager.isStateSaved) return
    show(fragmentManager, javaClass.simpleName)
}

fun DialogFragment.showDialog(fragmentManager: FragmentManager?) = show(fragmentManager)

val Activity.screenWidth: Int
    get() = resources.displayMetrics.widthPixels
