/*
 * Shows a first-year-offer notification when its broadcast arrives. onReceive takes a short
 * partial wake lock, then hands this receiver, the context and the intent to
 * FirstYearOfferHandleLambda through doAsync. handleIntent makes sure the channel exists, builds a
 * tap intent to MainActivity marked with IS_FIRST_YEAR_OFFER, and posts a notification whose
 * title, text and id all come from the broadcast's extras.
 */
package com.syleto.tvcast.model.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.model.service.NotificationUtils as BindingAdapters

class NotificationFirstYearOfferReceiver : BroadcastReceiver() {

    companion object {
        const val CHANNEL_ID = "TV Cast Notification"
    }

    internal fun handleIntent(context: Context, intent: Intent) {
        BindingAdapters.createNotificationChannel(context)

        val notificationIntent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top of the task,
        // delivering the extra through onNewIntent instead of creating a new instance.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        notificationIntent.putExtra("IS_FIRST_YEAR_OFFER", true)
        // A broadcast without NOTIFICATION_ID falls back to -1, so all such broadcasts post under
        // id -1 and each replaces the previous one.
        val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)

        // Title and content are taken straight from the broadcast extras and are null if the
        // sender left them out.
        val notification = BindingAdapters.createNotification(
            context,
            intent.getStringExtra("NOTIFICATION_TITLE"),
            intent.getStringExtra("NOTIFICATION_CONTENT"),
            notificationIntent
        )

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock: PowerManager.WakeLock =
            powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "offerfirsyyearnotification:notificationreceiver"
            )
        wakeLock.apply {
            // The lock is acquired with a 3000 ms timeout and not released here, so it lapses on
            // its own after three seconds, keeping the CPU awake while the async work begins.
            acquire(3000)
        }

        doAsync(FirstYearOfferHandleLambda(this, context, intent))
    }
}
