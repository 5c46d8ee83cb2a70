package com.syleto.core.di.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The app's Gson reads ints with this: a JSON number or a numeric string are accepted (a decimal
 * is cut to its whole part); null, an empty or non-numeric string and anything else read as 0.
 */
class IntegerAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value((value ?: 0).toLong())
    }

    override fun read(reader: JsonReader): Int = when (reader.peek()) {
        JsonToken.NUMBER -> reader.nextDouble().toInt()
        JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull()?.toInt() ?: 0
        else -> {
            reader.skipValue()
            0
        }
    }
}
