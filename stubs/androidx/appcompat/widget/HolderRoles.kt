// Roles of the merged holder (android/support/v4/media/TypedHolder) under the shrinker's names it
// implements (filed under AppCompat, not part of it): u3_2 takes listeners in and out; z0_2 is told of
// a start (g) and of a step's code with its extras (i), and z0_2.NONE is the role that does nothing;
// s_2 is the emoji font request the holder builds (provider authority, signing certificates, provider
// package, query), handing on to AndroidX core's FontRequest.
package androidx.appcompat.widget

import androidx.core.provider.FontRequest

interface u3_2 {
    fun addListener(o: Any?)

    fun removeListener(o: Any?)
}

interface z0_2 {
    fun g()

    fun i(i: Int, extras: Any?)

    companion object {
        @JvmField
        val NONE: z0_2 = object : z0_2 {
            override fun g() {}

            override fun i(i: Int, extras: Any?) {}
        }
    }
}

class s_2(authority: String, certificates: List<List<ByteArray>>, providerPackage: String, query: String) {
    @JvmField val request = FontRequest(authority, providerPackage, query, certificates)
}
