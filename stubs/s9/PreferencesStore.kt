// Stand-in for the measurement library's internal preferences part: it hands out the
// SharedPreferences it was made over (g0, as app.mediaroute.LongPreference reads it).
package s9

import android.content.SharedPreferences

class PreferencesStore(private val preferences: SharedPreferences) {
    fun g0(): SharedPreferences = preferences
}
