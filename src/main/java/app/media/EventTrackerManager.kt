/*
 * Builds analytics event names from purchase actions and usage buckets and sends each one through
 * a shared EventTracker. Every public logging call ends in logEvent. The purchase methods use the
 * last dot-separated segment of a package id as the product part of the name. logPurchaseEvent
 * also adds a bucketed count of minutes since AppEventTimes.startTime and a bucketed app-open
 * count.
 */
package app.media

import android.content.Context
import android.os.Bundle
import app.events.AppEventTimes
import app.events.EventStatus as PurchaseStatus
import app.events.EventTracker
import com.google.android.gms.internal.measurement.f5_2
import com.syleto.tvcast.model.model.AppPreferences
import services.AppServiceLocator
import java.lang.ref.WeakReference
import kotlin.math.min

data class EventTrackerManager(
    private val context: Context,
    private val appSharePrefs: AppPreferences,
) {

    fun logEvent(event: String, bundle: Bundle? = null) {
        // The tracker holds the context only weakly, and a tracker already stored in
        // EventTracker.instance is reused, so this instance's context matters only on first
        // creation.
        val mAnalytics = EventTracker.instance ?: EventTracker(WeakReference(context)).also { EventTracker.instance = it }
        val param = bundle ?: Bundle()
        mAnalytics.logEvent(event, param)
    }

    /**
     * With isFirst set, the _FIRST variant is sent before the plain name.
     */
    fun logEventAndFirst(event: String, isFirst: Boolean) {
        if (isFirst) {
            logEvent("${event}_FIRST")
        }
        logEvent(event)
    }

    private fun logPurchaseChooseButton(productId: String, from: String, isSuccess: Boolean = false,
                                        isFirst: Boolean = false) {
        logEventAndFirst("${from}_PLAN_${productId}_CLICK", isFirst)
        if (isSuccess) {
            logEventAndFirst("${from}_PLAN_SUCCEED_${productId}", isFirst)
        } else {
            logEventAndFirst("${from}_PLAN_FAIL_${productId}", isFirst)
        }
    }

    private fun logPurchaseChoosePackage(productId: String, from: String, isSuccess: Boolean = false,
                                         isFirst: Boolean = false) {
        logEventAndFirst("${from}_${productId}_CLICK", isFirst)
        if (isSuccess) {
            logEventAndFirst("${from}_SUCCEED_$productId", isFirst)
        } else {
            logEventAndFirst("${from}_FAIL_$productId", isFirst)
        }
    }

    /**
     * Open counts 1–5 pass through, 6–10 give 6, 11–15 give 11 and 16–20 give 16; any other value,
     * including 0, gives 20.
     */
    private fun getCountOpenApp(): Int {
        val openTimes = AppServiceLocator.getInstance().getPreferences().openTimes
        return when (openTimes) {
            in 1 until 6 -> openTimes
            in 6 until 11 -> 6
            in 11 until 16 -> 11
            in 16 until 21 -> 16
            else -> 20
        }
    }

    /**
     * Example: with com.app.weekly, key HOME, button, success and first, this logs
     * HOME_PLAN_WEEKLY_CLICK and HOME_PLAN_SUCCEED_WEEKLY, each preceded by its _FIRST variant,
     * then HOME_SUCCEED_WEEKLY_COMMON; a null eventKey logs nothing.
     */
    fun logPurchaseChoosePackageOrPurchaseButton(
        packageId: String,
        isButton: Boolean,
        eventKey: String?,
        isSuccess: Boolean = false,
        isFirst: Boolean = false
    ) {
        eventKey ?: return
        val purchaseType = packageId.split(".").lastOrNull().orEmpty().uppercase()
        if (isButton) {
            logPurchaseChooseButton(purchaseType, eventKey, isSuccess, isFirst)
        } else {
            logPurchaseChoosePackage(purchaseType, eventKey, isSuccess, isFirst)
        }
        if (isSuccess) {
            logEvent("${eventKey}_SUCCEED_${purchaseType}_COMMON")
        }

    }

    fun logPurchaseEvent(packageId: String, status: PurchaseStatus, typeClick: String?) {
        // Unlike the choose path above, the product segment keeps its original case here.
        val purchaseType = packageId.split(".").lastOrNull().orEmpty()
        val minute = getTime()
        val countOpenApp = getCountOpenApp()
        var eventName = "PREMIUM__${status}${purchaseType}_${minute}_$countOpenApp"
        if (typeClick != null) {
            eventName = eventName.plus("_").plus(typeClick)
        }
        val params = Bundle()
        params.putInt("MINUTE", getTime())
        params.putString("STATUS", status.status)
        params.putString("PREMIUM", packageId)
        // The name is cut to at most 39 characters, so a long typeClick can be dropped from it.
        logEvent(eventName.substring(0, min(39, eventName.length)), params)
    }


    /**
     * Minutes since startTime are bucketed: 0–2 give 1, 3–4 give 3, 5–6 give 5 and 7–10 give 7;
     * any larger or negative value gives 10.
     */
    private fun getTime(): Int {
        val startTime = AppEventTimes.startTime
        val currentTime = AppEventTimes.startTime
        val minutes = (System.currentTimeMillis() - currentTime.time) / 1000 / 60
        return when (minutes) {
            in 0 until 3 -> 1
            in 3 until 5 -> 3
            in 5 until 7 -> 5
            in 7 until 11 -> 7
            else -> 10
        }
    }
}
