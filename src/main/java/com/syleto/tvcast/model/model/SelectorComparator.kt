/*
 * Casts its source at compare time to a comparison function or a selector array, as chosen by the
 * mode.
 */
package com.syleto.tvcast.model.model

import java.io.Serializable

// Mode 0 delegates to a two-argument function; any other mode compares by the selectors in order.
class SelectorComparator(private val source: Serializable, private val mode: Int) :
    Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val comparator = source as (Any?, Any?) -> Int
                // A source of another shape throws ClassCastException on the first compare.
                comparator(o1, o2)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectors = source as Array<(Any?) -> Comparable<*>?>
                for (selector in selectors) {
                    val v1 = selector(o1)
                    val v2 = selector(o2)
                    // compareValues puts null first. An empty selector array, or ties on every
                    // selector, gives 0.
                    val order = compareValues(v1, v2)
                    if (order != 0) return order
                }
                0
            }
        }
    }
}
