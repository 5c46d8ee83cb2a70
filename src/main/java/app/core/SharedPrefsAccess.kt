package app.core

import android.content.SharedPreferences
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.SharedPrefsSettings

/** The shared preferences the app's settings are kept in. */
fun AppPreferences.getSharedPrefs(): SharedPreferences = (this as SharedPrefsSettings).sharedPrefs
