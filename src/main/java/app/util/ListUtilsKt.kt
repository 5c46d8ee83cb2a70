/*
 * Cuts a list to a window of at most max items around index, copied into a new list.
 */
package app.util

import kotlin.math.max
import kotlin.math.min

fun <T> ArrayList<T>.take(max: Int, index: Int): ArrayList<T> {
    if (max >= size) return this
    val offset = max / 2
    // For example, size 10, max 4 and index 6 give offset 2, start 4 and end 8, so items 4 to 7
    // are kept.
    val start = if (index - offset < 0) 0 else max(0, min(index + offset, size) - max)
    val end = if (index - offset < 0) min(max, size) else min(index + offset, size)
    return ArrayList(subList(start, end))
}
