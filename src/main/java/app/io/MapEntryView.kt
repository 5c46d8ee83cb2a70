/*
 * Presents one slot of a backing store as a map entry. Each constructor sets kind, and every
 * member casts owner back by that kind. Kind 0 reads the name and value at index from a
 * StringValuesMap's headers and wraps the value in a one-element list. Kind 1 reads and writes
 * slot index of an ArrayBackedMap's key and value arrays.
 */
package app.io

import arrays.ArrayFactory
import maps.ArrayBackedMap

/**
 * Entry view over either a [StringValuesMap] (read-only, kind 0) or an [ArrayBackedMap] (mutable, kind 1).
 */
class MapEntryView : MutableMap.MutableEntry<Any?, Any?> {
    val kind: Int
    val owner: Any
    val index: Int

    constructor(map: ArrayBackedMap<Any?, Any?>, index: Int) {
        kind = 1
        owner = map
        this.index = index
    }

    constructor(stringValues: StringValuesMap, index: Int) {
        kind = 0
        owner = stringValues
        this.index = index
    }

    override val key: Any?
        get() = when (kind) {
            0 -> (owner as StringValuesMap).headers.nameAt(index).toString()
            else -> (owner as ArrayBackedMap<*, *>).keyArray[index]
        }

    override val value: Any?
        get() = when (kind) {
            0 -> listOf((owner as StringValuesMap).headers.valueAt(index).toString())
            else -> (owner as ArrayBackedMap<*, *>).valueArray!![index]
        }

    /**
     * Kind 1 calls ensureMutable before any write. When the map has no value array yet, it
     * allocates one sized to the key array. It then returns whatever the slot held before the
     * write.
     */
    override fun setValue(newValue: Any?): Any? {
        return when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = owner as ArrayBackedMap<Any?, Any?>
                map.ensureMutable()
                var values = map.valueArray
                if (values == null) {
                    values = ArrayFactory.newArray(map.keyArray.size)
                    map.valueArray = values
                }
                val old = values[index]
                values[index] = newValue
                old
            }
        }
    }

    /**
     * Kind 1 follows the Map.Entry contract: equal key and equal value, and a hash that is the xor
     * of both hashes with null counted as 0. Kind 0 falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            1 -> other is Map.Entry<*, *> && other.key == key && other.value == value
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            1 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "$key=$value"
            else -> super.toString()
        }
    }
}
