// Stand-in for a class that the shrinker filled with statics (in Ktor's I/O package): two text
// renderers for joinToString, m for a member and r for an annotation argument as "name=value".
package io.ktor.utils.io

object u0_2 {
    @JvmField
    val m: (Any?) -> CharSequence = { it.toString() }

    @JvmField
    val r: (Map.Entry<*, *>) -> CharSequence = { "${it.key}=${it.value}" }
}
