// Stand-in for a class that the shrinker filled with Meta SDK statics (sign-in SDK, not served): i is
// the login request code, a field that holds its value.
package com.facebook

object p_2 {
    @JvmField
    var i: Int = 0
}
