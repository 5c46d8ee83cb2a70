// Stand-ins for Gson's internal object construction under the shrinker's names: k_2 is the
// ObjectConstructor (j() makes a new instance), j_2 Gson's LinkedTreeMap.
package com.google.gson.internal

interface k_2<T> {
    fun j(): T
}

typealias j_2 = LinkedTreeMap<Any?, Any?>
