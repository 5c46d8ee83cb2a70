/*
 * Posts a fixed limited-time-offer notification whenever its broadcast arrives, ignoring the
 * broadcast's extras. onReceive takes a partial wake lock and passes this receiver and the context
 * to NotificationHandleLambda through doAsync. handleIntent makes sure the channel exists, builds
 * a tap intent to MainActivity marked with IS_OFFER, and posts the notification.
 */
package com.syleto.tvcast.model.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.tvcast.chromecast.tv.syleto.R
import com.syleto.tvcast.model.service.NotificationUtils as BindingAdapters

class NotificationReceiver : BroadcastReceiver() {
    companion object {
        const val CHANNEL_ID = "TV Cast Notification"
    }

    internal fun handleIntent(context: Context) {
        BindingAdapters.createNotificationChannel(context)

        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        notificationIntent.putExtra("IS_OFFER", true)
        // The discount text is formatted from a string resource with the literal "50%" as its
        // argument, so changing the percentage means changing this call.
        val notification = BindingAdapters.createNotification(
            context, context.getString(R.string.limited_time_offer),
            context.getString(R.string.enjoy_a_d_discount_don_t_miss_out_grab_it_now, "50%"),
            notificationIntent
        )

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 makes a repeated broadcast replace the earlier offer notification instead
        // of stacking a new one.
        notificationManager.notify(0, notification)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock: PowerManager.WakeLock =
            powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "offernotification:notificationreceiver"
            )
        wakeLock.apply {
            // Acquired with a 3000 ms timeout instead of being released explicitly, so the lock
            // ends by itself once the timeout passes.
            acquire(3000)
        }

        doAsync(NotificationHandleLambda(this, context))
    }
}
