package jp

import android.content.SharedPreferences

/** Writes one value under [key], with the editor call that fits its type. */
fun SharedPreferences.putValue(key: String, value: Any?) {
    val editor = edit()
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        null -> editor.remove(key)
        else -> editor.putString(key, value.toString())
    }
    editor.apply()
}
