// Stand-in for a class of kotlin-reflect's internal type statics filed under this package: v(type, arguments, annotations, mask) replaces a type's arguments. The type system is not rebuilt, so it throws.
package com.facebook.appevents

class o_2 {
    companion object {
        @JvmStatic
        fun v(type: yo.z_2, arguments: List<*>, annotations: Any?, mask: Int): yo.z_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
    }
}
