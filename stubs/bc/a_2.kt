// Stand-in for Firebase App Check's default token (the shrinker's name bc.a_2): a is the token, b
// when it was received and c how long it lasts (ms). b(json) reads a token stored as JSON (null
// when it cannot be read); a(token) wraps a bare token whose times are unknown (0).
package bc

import org.json.JSONException
import org.json.JSONObject

class a_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: Long) : ac.a_2() {
    companion object {
        @JvmStatic
        fun b(json: String): a_2? =
            try {
                val o = JSONObject(json)
                a_2(o.getString("token"), o.getLong("receivedAt"), o.getLong("expiresIn"))
            } catch (e: JSONException) {
                null
            }

        @JvmStatic
        fun a(token: String): a_2 = a_2(token, 0L, 0L)
    }
}
