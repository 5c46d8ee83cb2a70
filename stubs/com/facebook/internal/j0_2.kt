// Stand-in for the Meta SDK's "me" request callback (the shrinker's name j0_2; sign-in stand-in):
// b hears the user's graph object, d an error.
package com.facebook.internal

import org.json.JSONObject

interface j0_2 {
    fun b(graphUser: JSONObject?)
    fun d(error: com.facebook.j_2?)
}
