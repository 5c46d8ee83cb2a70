// Stand-in for a Firebase measurement flag group (the shrinker's name b8_2): T is one of its flags,
// and a flag's a() is its value, here the default it was defined with.
package com.google.android.gms.internal.measurement

class b8_2 : c8_2 {
    class Flag(private val defaultValue: Any) {
        fun a(): Any = defaultValue
    }

    companion object {
        @JvmField
        val T = Flag(0L)

        @JvmField
        val t = Flag(0L)

        @JvmField
        val E = Flag(0L)
    }
}
