package com.syleto.tvcast.model.billing

import android.content.Context
import app.media.DateDiffHelper
import app.media.GsonHolder
import jp.putValue as putString
import services.AppServiceLocator
import java.util.Date

/**
 * Stored as JSON by GsonHolder.gson under the "IAPTracker" key, so changing fields affects how
 * previously saved trackers load.
 */
data class IapTracker(
    var lastDateUseApp: Date = Date(),
    var useAppAtDay: Int = 0,
    var useAppDays: MutableList<Int> = mutableListOf(),
    var userSessions: MutableList<String> = mutableListOf(),
    var userSessionTimes: Int = 0,
    var showOfferAtSession: Int? = null,
    var retentionOfferShown: MutableList<String> = mutableListOf(),
    var lastestOfferSession: String? = null,
    private var _installAppDate: Date? = null,
    var yearlyOfferShown: Boolean = false,
    var yearlyOfferNotificationShown: Boolean = false,
    var isNewSubscriber: Boolean = true,
) {
    companion object {
        private var _default: IapTracker? = null

        /** Initializes or restores the default tracker stored in SharedPreferences. */
        var default: IapTracker?
            get() {
                // Loaded once and then cached; with nothing stored, a fresh tracker with default
                // values is used.
                if (_default == null) {
                    _default =
                        AppServiceLocator
                            .getInstance().application
                            .getSharedPreferences("Demo", Context.MODE_PRIVATE)
                            .getString("IAPTracker", null)
                            ?.let { GsonHolder.gson.fromJson(it, IapTracker::class.java) } ?: run { IapTracker() }
                }
                return _default
            }
            set(value) {
                // The cache is updated before the write, so later reads return this value without
                // reloading from preferences.
                _default = value
                AppServiceLocator
                    .getInstance().application
                    .getSharedPreferences("Demo", Context.MODE_PRIVATE)
                    .putString(key = "IAPTracker", value = value?.let { GsonHolder.gson.toJson(it) })
            }
    }

    /** Returns the saved install date or the current date if unset. */
    val installDate: Date
        get() = _installAppDate ?: Date()

    /** Calculates the number of days since the last app use. */
    fun getNotUseAppDay(): Int = DateDiffHelper.diffDays(lastDateUseApp, Date())

    /** Persists the default tracker and then calls [logInfo]. */
    fun save() {
        // Writes the shared default, not this instance, so changes to a tracker other than the
        // default are not persisted.
        default = _default
        logInfo()
    }

    /** Records the initial installation date if it has not been set yet. */
    fun saveInstallDate() {
        if (_installAppDate == null) {
            // Runs only on the first call; day tracking restarts so useAppDays becomes [0].
            _installAppDate = Date()
            useAppAtDay = 0
            useAppDays.clear()
            useAppDays.add(useAppAtDay)
            save()
        }
    }

    fun logInfo() {
    }

    /**
     * Determines whether an IAP offer should be shown based on the current session count.
     *
     * @return true if ready to show, false otherwise.
     */
    fun shouldShowSessionOffer(): Boolean {
        val times = userSessionTimes
        // True for even session counts from 2 upward (2, 4, 6…), unless the offer was already
        // shown at that count; for example, 3 gives false and 4 gives true unless
        // showOfferAtSession is 4.
        return if (times >= 2 && ((times - 2) % 2 == 0) && showOfferAtSession != times) {
            true
        } else {
            false
        }
    }

    override fun toString(): String {
        val lines = ArrayList<String>()
        lines.add("installDate = $installDate")
        lines.add("useAppAtDay = $useAppAtDay")
        lines.add("useAppDays = $useAppDays")
        lines.add("lastDateUseApp = $lastDateUseApp")
        lines.add("userSessions = $userSessions")
        lines.add("lastestOfferSession = $lastestOfferSession")
        lines.add("userSessionTimes = $userSessionTimes")
        lines.add("yearlyOfferNotificationShown = $yearlyOfferNotificationShown")
        lines.add("isNewSubscriber = $isNewSubscriber")
        lines.add("showOfferAtSession = $showOfferAtSession")
        return lines.joinToString("; ")
    }
}
