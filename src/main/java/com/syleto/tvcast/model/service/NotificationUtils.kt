package com.syleto.tvcast.model.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.concurrent.Executors

/**
 * Builds the offer notifications the two receivers post: one channel, [CHANNEL_ID] (the receivers'
 * CHANNEL_ID), and a notification that opens the given intent when tapped.
 */
object NotificationUtils {
    const val CHANNEL_ID = "TV Cast Notification"

    /** Creates the offer channel once (Android 8 and later; creating it again changes nothing). */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    /** A notification with [title] and [content] that starts [intent] and goes away when tapped. */
    fun createNotification(context: Context, title: String?, content: String?, intent: Intent): Notification {
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_more
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
    }
}

private val backgroundExecutor = Executors.newSingleThreadExecutor()

/** Runs [task] on a background thread, so a receiver's onReceive returns at once. */
internal fun doAsync(task: () -> Unit) {
    backgroundExecutor.execute(task)
}
