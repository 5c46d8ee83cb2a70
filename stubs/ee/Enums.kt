// Stand-ins for protobuf-lite enums of the measurement SDK under the shrinker's names: a(number)
// gives the value with that number; their values are not in the sources, so none is found (null).
package ee

import com.google.protobuf.i1_2

object b_2 {
    @JvmStatic fun a(number: Int): i1_2? = null
}

object g_2 {
    @JvmStatic fun a(number: Int): i1_2? = null
}

object u_2 {
    @JvmStatic fun a(number: Int): i1_2? = null
}
