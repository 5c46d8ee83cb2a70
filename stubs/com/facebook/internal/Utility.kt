// Stand-in for the Meta SDK's utility statics: h(array) is the JSON array's strings as a list.
package com.facebook.internal

import org.json.JSONArray

object Utility {
    @JvmStatic
    fun h(array: JSONArray): ArrayList<String> {
        val values = ArrayList<String>()
        for (i in 0 until array.length()) values.add(array.getString(i))
        return values
    }
}
