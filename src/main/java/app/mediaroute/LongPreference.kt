/*
 * Caches one long preference: the first read of value loads it from the store, with defaultValue
 * as the fallback, and sets loaded; later reads return cachedValue, and each write goes through an
 * editor's apply before updating the cache.
 */
package app.mediaroute

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import s9.PreferencesStore

/** Helper for managing a long preference. */
class LongPreference {

    @JvmField
    var loaded: Boolean = false

    @JvmField
    var cachedValue: Long = 0

    @JvmField
    val key: Any?

    @JvmField
    val store: Any?

    @JvmField
    var defaultValue: Long = 0

    constructor(preferences: PreferencesStore?, key: String?, defaultValue: Long) {
        this.store = preferences
        kotlin.jvm.internal.j_2.i(key)
        this.key = key
        this.defaultValue = defaultValue
    }

    /**
     * This form puts a main-looper Handler in key and the owner in store, so value's casts to
     * String and PreferencesStore do not hold for it.
     */
    constructor(owner: PreferenceOwner?) {
        this.key = Handler(Looper.getMainLooper())
        this.store = owner
    }

    public var value: Long
        get() {
            if (!loaded) {
                loaded = true
                cachedValue = (store as PreferencesStore).g0().getLong(key as String, defaultValue)
            }
            return cachedValue
        }
        set(value) {
            val editor: SharedPreferences.Editor = (store as PreferencesStore).g0().edit()
            editor.putLong(key as String, value)
            editor.apply()
            cachedValue = value
        }
}
