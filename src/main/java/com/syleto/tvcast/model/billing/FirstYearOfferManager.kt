/*
 * Records which days and how many sessions the app is used, shows the first-year discount dialog
 * and schedules or cancels a reminder notification for it. The billing event callbacks feed the
 * dates: startSection stores the day offset since install, and the active/resign-active pair
 * measures background gaps so saveSession counts a session only after a real break. Premium status
 * from the service locator gates both the dialog and the notification. The price comes from the
 * billing manager's yearlyProduct flow.
 */
package com.syleto.tvcast.model.billing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.service.NotificationFirstYearOfferReceiver
import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import services.AppServiceLocator
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.media.DateDiffHelper
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class FirstYearOfferManager internal constructor() : BillingEventListener {
    /**
     * Start of the current counted session; the 7-minute minimum is measured from it, and only a
     * counted session resets it.
     */
    private var startSession = Date()
    /**
     * Fixed at construction, so total usage time runs from when this instance was created.
     */
    private val openAppDate = Date()
    /**
     * Set on each return to the foreground; with inactiveAppDate it gives the length of the last
     * background gap.
     */
    private var activeAppDate: Date? = null
    private var inactiveAppDate: Date? = null
    private var isSessionOfferShown = false
    private val trackerInfo = IapTracker.default ?: IapTracker()

    override fun startSection() {
        trackerInfo.saveInstallDate()
        val installDate = trackerInfo.installDate
        // Both dates are cut to midnight in the device's time zone, so the count follows calendar
        // days: an install at 23:50 and an open at 00:10 fall on different days.
        val startDayOfInstall = installDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay().let {
            Date.from(it.atZone(ZoneId.systemDefault()).toInstant())
        }
        val startDayOfUseApp = openAppDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay().let {
            Date.from(it.atZone(ZoneId.systemDefault()).toInstant())
        }
        val daysDiff = DateDiffHelper.diffDays(startDayOfInstall, startDayOfUseApp)
        trackerInfo.lastDateUseApp = openAppDate
        val useAppDays = trackerInfo.useAppDays
        // Each day offset is stored once; a repeated day only saves the new last-use date.
        if (useAppDays.contains(daysDiff)) {
            trackerInfo.save()
        } else {
            useAppDays.add(daysDiff)
            trackerInfo.useAppAtDay = daysDiff
            trackerInfo.useAppDays = useAppDays
            trackerInfo.save()
        }
    }

    override fun applicationDidBecomeActive() {
        // Must be set before saveSession, which compares it with the time the app went to the
        // background.
        activeAppDate = Date()
        saveSession()
    }

    override fun applicationWillResignActive() {
        inactiveAppDate = Date()
    }

    private fun diff(setDate: Date, anotherDate: Date): Int {
        return DateDiffHelper.diffMinutes(setDate, anotherDate)
    }

    // Still in the same session while the app was in background for less than 5 minutes
    private fun isInASession(): Boolean {
        // With no recorded background gap yet, the app counts as still in its first session.
        val temp1 = inactiveAppDate ?: return true
        val temp2 = activeAppDate ?: return true
        // abs makes the order irrelevant; background at 10:00 and back at 10:04 gives 4, the same
        // session, while back at 10:06 gives 6 and ends it.
        return abs(diff(temp1, temp2)) < 5
    }

    private fun checkValidSession(isForceSave: Boolean = false): Boolean {
        // A forced save skips the gap test but still needs the 7-minute minimum.
        if (isInASession() && !isForceSave) {
            return false
        }
        val minutesFromStartSession = diff(startSession, Date())
        // A session shorter than 7 minutes is not counted, and startSession keeps running, so its
        // time adds to the next one.
        if (minutesFromStartSession < 7) return false
        return true
    }

    private fun getTimeUseApp(): Int {
        val minutesFromStartSection = diff(openAppDate, Date())
        return minutesFromStartSection
    }

    fun getTimeUseAppInSession(): Int {
        return diff(startSession, Date())
    }

    fun saveSession(isForceSave: Boolean = false) {
        if (!checkValidSession(isForceSave)) return
        if (trackerInfo.userSessionTimes < 1000000) {
            trackerInfo.userSessionTimes += 1
        }

        trackerInfo.save()
        // Clearing inactiveAppDate makes isInASession true again until the next trip to the
        // background.
        startSession = Date()
        activeAppDate = Date()
        inactiveAppDate = null
        isSessionOfferShown = false
    }

    override fun showFirstYearDiscount(
        fragmentManager: FragmentManager,
        typeEvent: String?,
        callback: (Boolean) -> Unit
    ) {
        if (AppServiceLocator.instance().isPremium()) {
            callback(true)
            return
        }

        getPriceProduct { isSuccess: Boolean ->
            if (isSuccess && !AppServiceLocator.instance().isPremium()) {
                FirstYearDiscountDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString("OFFER_EVENT_PREFIX", typeEvent)
                        }
                        // The caller's callback is handed to the dialog wrapped in
                        // PurchaseCallbackHandler.
                        billingManager = PurchaseCallbackHandler(callback)
                    }
                    .show(fragmentManager)
            } else {
                callback.invoke(false)
            }
        }
    }

    override suspend fun schedulePushNotification(context: Context) {
        val isPremium = AppServiceLocator.instance().isPremium()
        if (isPremium) {
            cancelNotification(context)
            return
        }

        // The stored flag limits scheduling to once; only pushNotification sets it.
        if ((AppServiceLocator.instance().settings() as SharedPrefsSettings).hasSetupFirstYearOfferNotification) return

        try {
            MainScope().launch {
                // Without a loaded yearly price the flag stays unset, so a later call tries again.
                val product = AppServiceLocator.instance().billingManager().yearlyProduct.value ?: return@launch
                pushNotification(context, product.price)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Schedules the offer notification for tomorrow at 12:00
    internal fun pushNotification(context: Context, priceNormal: String) {
        // Tomorrow at 12:00:00 local time; a call at 18:30 on Monday gives Tuesday 12:00.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val intent =
            Intent(context, NotificationFirstYearOfferReceiver::class.java).apply {
                putExtra("NOTIFICATION_ID", notificationId)
                putExtra("NOTIFICATION_TITLE", context.getString(R.string.limited_time_offer))
                putExtra("NOTIFICATION_CONTENT", priceNormal)
            }

        // The receiver class and the request code identify this alarm; FLAG_UPDATE_CURRENT
        // replaces the extras of a matching one, and cancelNotification relies on the same pair.
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12 exact alarms need permission, so without it an inexact alarm is set
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
            else alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )

        context.let {
            (AppServiceLocator.instance().settings() as SharedPrefsSettings)
                .hasSetupFirstYearOfferNotification = true
        }
    }

    override fun cancelNotification(context: Context) {
        try {
            val myIntent =
                Intent(
                    context,
                    NotificationFirstYearOfferReceiver::class.java
                )
            // PendingIntent matching ignores extras, so the component and request code alone match
            // the scheduled alarm.
            myIntent.putExtra("NOTIFICATION_ID", notificationId)
            myIntent.putExtra("NOTIFICATION_TITLE", context.getString(R.string.limited_time_offer))
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    notificationId,
                    myIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getPriceProduct(callback: (Boolean) -> Unit) {
        // Asks the billing manager to load products, then reports whether yearlyProduct holds a
        // price when the main-thread coroutine runs.
        AppServiceLocator.instance().billingManager().fetchProducts()
        var isLoaded = false
        MainScope().launch(Dispatchers.Main) {
            isLoaded = AppServiceLocator.instance().billingManager().yearlyProduct.value != null
            callback(isLoaded)
        }
    }

    companion object {
        /**
         * Both the notification id extra and the PendingIntent request code, so scheduling and
         * cancelling address the same alarm.
         */
        const val notificationId = -10

        /**
         * Built on first access to shared, using BillingManagerFactory as the initializer.
         */
        internal val sharedDelegate: Lazy<FirstYearOfferManager> = lazy(BillingManagerFactory)

        val shared: FirstYearOfferManager by sharedDelegate
    }
}
