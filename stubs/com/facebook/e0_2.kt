// Stand-in for the Meta SDK's profile manager (sign-in stand-in): d.q() is the manager, a(profile,
// write) sets the current profile (kept in memory only).
package com.facebook

class e0_2 {
    @Volatile
    var current: Profile? = null
        private set

    fun a(profile: Profile?, writeToCache: Boolean) {
        current = profile
    }

    object d {
        private val instance = e0_2()

        @JvmStatic
        fun q(): e0_2 = instance
    }
}
