/*
 * Keeps app flags, counters and small settings in one SharedPreferences store, with each property
 * tied to one fixed string key. Getters read the key and return a default when it is absent, and
 * setters pass the new value to the putValue extension. The object caches nothing, so each read
 * goes back to the store. Only a few members add logic: a map stored as Gson JSON, a language code
 * that falls back to the device locale, a counter with an upper bound, and a premium-screen flag
 * that can only be switched on through a method.
 */
package com.syleto.tvcast.model.model

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.putValue
import java.util.Locale

/**
 * gson is used only by castFreeMap. sharedPrefs is public, so callers can also read or write the
 * raw store directly.
 */
class SharedPrefsSettings(val sharedPrefs: SharedPreferences, private val gson: Gson) : AppPreferences {
    override var timesClosePremium: Int
        get() = sharedPrefs.getInt("TIMES_CLOSE_PREMIUM", 0)
        set(value) {
            sharedPrefs.putValue("TIMES_CLOSE_PREMIUM", value)
        }

    /**
     * Defaults to true, so it reads true until something stores false.
     */
    override var isFirstTimeConnectDevice: Boolean
        get() = sharedPrefs.getBoolean("IS_FIRST_TIME_CONNECT_DEVICE", true)
        set(value) {
            sharedPrefs.putValue("IS_FIRST_TIME_CONNECT_DEVICE", value)
        }

    override var castFreeMap: MutableMap<String, Boolean>
        get() {
            // A fresh LinkedHashMap is returned when nothing usable is stored, so callers always
            // get an empty mutable map rather than null.
            var map: MutableMap<String, Boolean> = LinkedHashMap()
            val json = sharedPrefs.getString("CAST_FREE_MAP", "")
            // isNullOrEmpty covers both an unset key (the default is "") and a null result from
            // getString.
            if (json.isNullOrEmpty()) {
                return map
            }
            // The anonymous TypeToken subclass keeps the generic MutableMap<String, Boolean> type,
            // so Gson can build a map with those key and value types.
            val token = object : TypeToken<MutableMap<String, Boolean>>() {}
            map = gson.fromJson(sharedPrefs.getString("CAST_FREE_MAP", ""), token.type)
            // The map is rebuilt from JSON on every read, so changing the returned object does
            // nothing to storage until it is assigned back through the setter. For example, stored
            // {"a":true} yields a map with a -> true.
            return map
        }
        set(value) {
            // The whole map is serialized and replaces the previous JSON. Concurrent
            // read-modify-write cycles can therefore overwrite each other's entries.
            sharedPrefs.putValue("CAST_FREE_MAP", gson.toJson(value))
        }

    override var isUserRated: Boolean
        get() = sharedPrefs.getBoolean("IS_USER_RATED", false)
        set(value) {
            sharedPrefs.putValue("IS_USER_RATED", value)
        }

    override var isPurchased: Boolean
        get() = sharedPrefs.getBoolean("IS_PURCHASED", false)
        set(value) {
            sharedPrefs.putValue("IS_PURCHASED", value)
        }

    override var openAppTimes: Int
        get() = sharedPrefs.getInt("OPEN_APP_TIMES", 0)
        set(value) {
            sharedPrefs.putValue("OPEN_APP_TIMES", value)
        }

    override var castTimes: Int
        get() = sharedPrefs.getInt("CAST_TIMES", 0)
        set(value) {
            sharedPrefs.putValue("CAST_TIMES", value)
        }

    /**
     * The stored key is CLICK_CAST_TIMES_SHOW_RATING, not a name derived from the property.
     */
    override var clickCastTimes: Int
        get() = sharedPrefs.getInt("CLICK_CAST_TIMES_SHOW_RATING", 0)
        set(value) {
            sharedPrefs.putValue("CLICK_CAST_TIMES_SHOW_RATING", value)
        }

    override var hasClickConnectDevice: Boolean
        get() = sharedPrefs.getBoolean("HAS_CLICK_CONNECT_DEVICE", false)
        set(value) {
            sharedPrefs.putValue("HAS_CLICK_CONNECT_DEVICE", value)
        }

    /**
     * Like the two following flags, this defaults to true on a store that has never been written.
     */
    override var isFirstOpen: Boolean
        get() = sharedPrefs.getBoolean("IS_FIRST_OPEN", true)
        set(value) {
            sharedPrefs.putValue("IS_FIRST_OPEN", value)
        }

    override var isPointerAnimatedInHome: Boolean
        get() = sharedPrefs.getBoolean("IS_POINTER_ANIMATED_IN_HOME`", true)
        set(value) {
            sharedPrefs.putValue("IS_POINTER_ANIMATED_IN_HOME`", value)
        }

    override var isFirstTimeInConnectDevice: Boolean
        get() = sharedPrefs.getBoolean("IS_FIRST_TIMES_IN_CONNECT_DEVICE", true)
        set(value) {
            sharedPrefs.putValue("IS_FIRST_TIMES_IN_CONNECT_DEVICE", value)
        }

    override var isInSectionFreeConnect: Boolean
        get() = sharedPrefs.getBoolean("IS_IN_SECTION_FREE_CONNECT", true)
        set(value) {
            sharedPrefs.putValue("IS_IN_SECTION_FREE_CONNECT", value)
        }

    /**
     * The shownPremiumWhenClick* properties use keys with the HAS_SHOW_PREMIUM_ prefix. They all
     * default to false.
     */
    override var shownPremiumWhenClickVideo: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_VIDEO", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_VIDEO", value)
        }

    override var shownPremiumWhenClickImage: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_IMAGE", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_IMAGE", value)
        }

    override var shownPremiumWhenClickAudio: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_AUDIO", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_AUDIO", value)
        }

    override var shownPremiumWhenClickDrive: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_DRIVE", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_DRIVE", value)
        }

    override var shownPremiumWhenClickYoutube: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_YOUTUBE", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_YOUTUBE", value)
        }

    override var shownPremiumWhenClickWeb: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_WEB", false)
        set(value) {
            sharedPrefs.putValue("HAS_SHOW_PREMIUM_WEB", value)
        }

    override var shownOfferWhenPaymentFailed: Boolean
        get() = sharedPrefs.getBoolean("SHOW_OFFER_WHEN_PAYMENT_FAILED", false)
        set(value) {
            sharedPrefs.putValue("SHOW_OFFER_WHEN_PAYMENT_FAILED", value)
        }

    override var samsungToken: String
        get() = sharedPrefs.getString("SAMSUNG_TOKEN", "")!!
        set(value) {
            sharedPrefs.putValue("SAMSUNG_TOKEN", value)
        }

    override var hasSetupOfferNotification: Boolean
        get() = sharedPrefs.getBoolean("HAS_SETUP_OFFER_NOTIFICATION", false)
        set(value) {
            sharedPrefs.putValue("HAS_SETUP_OFFER_NOTIFICATION", value)
        }


    override var hasSetupFirstYearOfferNotification: Boolean
        get() = sharedPrefs.getBoolean("HAS_SETUP_FIRST_YEAR_OFFER_NOTIFICATION", false)
        set(value) {
            sharedPrefs.putValue("HAS_SETUP_FIRST_YEAR_OFFER_NOTIFICATION", value)
        }

    /**
     * Reads 0L when never set, so callers cannot tell an unset time from a stored zero.
     */
    override var installTime: Long
        get() = sharedPrefs.getLong("INSTALL_TIME", 0L)
        set(value) {
            sharedPrefs.putValue("INSTALL_TIME", value)
        }

    override var openTimes: Int
        get() = sharedPrefs.getInt("OPEN_TIMES", 0)
        set(value) {
            sharedPrefs.putValue("OPEN_TIMES", value)
        }

    override var currentCodeLang: String
        get() {
            // The supplied default is non-null, so the !! only matters if a null string was stored
            // under the key.
            val current = sharedPrefs.getString("CURRENT_LANGUAGE", "")!!
            if (current.isEmpty()) {
                // An empty stored value falls back to the device locale. For example, with nothing
                // stored on a French-locale device this returns "fr". Setting "" brings the
                // fallback back.
                return Locale.getDefault().language
            }
            return current
        }
        set(value) {
            sharedPrefs.putValue("CURRENT_LANGUAGE", value)
        }


    override var shownPremiumTimes: Int
        get() = sharedPrefs.getInt("SHOW_PREMIUM_TIMES", 0)
        set(value) {
            // Only values below 1,000,000 are stored
            if (value < 1_000_000) {
                // For example, 999_999 is written, but 1_000_000 is silently ignored and the
                // getter keeps returning the previous count.
                sharedPrefs.putValue("SHOW_PREMIUM_TIMES", value)
            }
        }

    /**
     * Read-only here. setShowPremiumScreen is the only way this class changes it, and that method
     * can only set true.
     */
    override val hasShowPremiumScreen: Boolean
        get() = sharedPrefs.getBoolean("HAS_SHOW_PREMIUM_SCREEN", false)

    override fun setShowPremiumScreen() {
        sharedPrefs.putValue("HAS_SHOW_PREMIUM_SCREEN", true)
    }
}
