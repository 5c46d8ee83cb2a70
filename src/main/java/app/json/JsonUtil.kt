/*
 * Compares org.json values by structure: objects by their keys and values regardless of order,
 * arrays element by element in order, and everything else by equals.
 */
package app.json

import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    init {
        Pattern.compile("\\\\.")
        Pattern.compile("[\\\\\"/\b\u000c\n\r\t]")
    }

    @JvmStatic
    fun jsonEquals(a: Any?, b: Any?): Boolean {
        if (a == null && b == null) {
            return true
        }
        if (a == null || b == null) {
            return false
        }
        if (a is JSONObject && b is JSONObject) {
            // Equal lengths plus every key of a being in b imply both hold the same key set.
            if (a.length() != b.length()) {
                return false
            }
            val keys = a.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!b.has(key)) {
                    return false
                }
                try {
                    if (!jsonEquals(a[key], b[key])) {
                        return false
                    }
                } catch (e: JSONException) {
                    return false
                }
            }
            return true
        }
        if (a is JSONArray && b is JSONArray) {
            if (a.length() != b.length()) {
                return false
            }
            for (i in 0 until a.length()) {
                try {
                    if (!jsonEquals(a[i], b[i])) {
                        return false
                    }
                } catch (e: JSONException) {
                    return false
                }
            }
            return true
        }
        return a == b
    }
}
