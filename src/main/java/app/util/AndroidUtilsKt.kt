/*
 * Gathers small Android helpers that each handle their own failure: a missing email app shows a
 * toast, the address falls back to the platform formatter, and a vibration error is only printed.
 * The feedback path builds its default title, subject and body, then hands them to a generic
 * SENDTO chooser.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.format.Formatter
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import com.syleto.tvcast.model.model.EmailRecipients
import com.tvcast.chromecast.tv.syleto.R

import androidx.appcompat.view.ContextThemeWrapper as e_2

import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Context.showFeedback() {
    val title = "Feedback for ${getString(R.string.app_name)}!"
    // The app version is a fixed literal, while the Android line reports the running API level.
    val body = "App: 51.0\nAndroid: ${Build.VERSION.SDK_INT}\nFeedback here:"
    showFeedback(title, "${getString(R.string.app_name)} Android App Feedback", body, EmailRecipients.INSTANCE.cc, EmailRecipients.INSTANCE.to)
}

fun Context.showFeedback(
    title: String,
    subject: String,
    body: String,
    cc: List<String>,
    to: List<String>,
) {
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with the mailto: scheme offers only apps that handle email.
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(Intent.EXTRA_EMAIL, to.toTypedArray())
    emailIntent.putExtra(Intent.EXTRA_CC, cc.toTypedArray())
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)

    // An ActivityNotFoundException from starting the chooser becomes a short toast instead of a
    // crash.
    try {
        startActivity(Intent.createChooser(emailIntent, title))
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
    }
}

val Context.ipAddress: String
    get() {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipInt = wifiManager.connectionInfo.ipAddress
        val ipByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipInt).array()

        try {
            // Both fallbacks render the same int through the platform formatter.
            return InetAddress.getByAddress(ipByteArray).hostAddress ?: Formatter.formatIpAddress(ipInt)
        } catch (e: UnknownHostException) {
            return Formatter.formatIpAddress(ipInt)
        }
    }

fun View.performHapticFeedback() {
    try {
        // The one-shot lasts 20 ms at the default amplitude, and any exception is printed rather
        // than thrown.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The same menu for a merged callback class that answers an item id with a Boolean. */
@JvmName("showMenuForHandler")
fun Context.showPopupMenu(view: View, menuRes: Int, callback: (Any?) -> Any) =
    showPopupMenu(view, menuRes) { id: Int -> callback(id) as Boolean }

fun Context.showPopupMenu(view: View, menuRes: Int, callback: (Int) -> Boolean) {
    // Wrapping the context applies the popup theme to this menu only, leaving the caller's theme
    // unchanged.
    val context = e_2(this, R.style.Theme_TVCast_PopupMenu)
    val popupMenu = PopupMenu(context, view).apply {
        // Returning true from the callback marks the click as handled.
        setOnMenuItemClickListener { item ->
            callback(item.itemId)
        }
        inflate(
            menuRes
        )
    }
    popupMenu.show()
}
