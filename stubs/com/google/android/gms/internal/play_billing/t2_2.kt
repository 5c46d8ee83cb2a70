// Stand-in for a class that the billing library's shrunk code filled with list helpers: y copies
// the given items into a read-only list. Only that member is written.
package com.google.android.gms.internal.play_billing

object t2_2 {
    @JvmStatic
    fun <T> y(items: Collection<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(items))
}
