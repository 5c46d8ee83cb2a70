package com.syleto.core.di.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The app's Gson reads doubles with this: a JSON number or a numeric string are accepted; null,
 * an empty or non-numeric string and anything else read as 0.0.
 */
class DoubleAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, value: Double?) {
        out.value(value ?: 0.0)
    }

    override fun read(reader: JsonReader): Double = when (reader.peek()) {
        JsonToken.NUMBER -> reader.nextDouble()
        JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull() ?: 0.0
        else -> {
            reader.skipValue()
            0.0
        }
    }
}
