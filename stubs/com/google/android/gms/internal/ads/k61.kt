// Stand-in for Google Mobile Ads internals (ads stand-in): the SDK's immutable list statics: B copies a collection into an unmodifiable list, c is the empty list.
package com.google.android.gms.internal.ads

import java.util.Collections

class k61 {
    companion object {
        @JvmField
        val c: List<Any?> = Collections.emptyList()

        @JvmStatic
        fun B(items: Collection<*>): List<Any?> = Collections.unmodifiableList(ArrayList<Any?>(items))
    }
}
