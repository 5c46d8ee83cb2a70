/*
 * Exposes a HeaderTable as read-only, case-insensitive string values. entries wraps each header
 * index in a kind 0 MapEntryView, getAll gathers values whose names match by hash, and get reads
 * one value through the table.
 */
package app.io

import hashing.HeaderHashing
import http.HeaderValues
import providers.DeferredValue

class StringValuesMap(@JvmField val headers: HeaderTable) : HeaderValues {

    init {
        lazy(LazyThreadSafetyMode.NONE, DeferredValue(this, 7))
    }

    override fun entries(): Set<Map.Entry<Any?, Any?>> {
        return (0 until headers.size).map { MapEntryView(this, it) }.toSet()
    }

    override fun isCaseInsensitive(): Boolean {
        return true
    }

    override fun getAll(name: String): List<Any?>? {
        val headers = this.headers
        // The hash covers the whole name, from 0 to its length.
        val hash = HeaderHashing.hashOf(0, name.length, name)
        // Walk the header slots and keep the values whose name hash matches
        val list = generateSequence(0, HeaderTableFunction(headers, 0))
            .map(PropertyMapper.TIMES_EIGHT)
            .filter(HeaderHashFilter(hash, 0, headers))
            .map(HeaderTableFunction(headers, 1))
            .map(PropertyMapper.TO_STRING)
            .toList()
        // An unmatched name yields null, never an empty list.
        return if (list.isEmpty()) null else list
    }

    override fun get(name: String): String? {
        val value = headers.get(name)
        return value?.toString()
    }
}
