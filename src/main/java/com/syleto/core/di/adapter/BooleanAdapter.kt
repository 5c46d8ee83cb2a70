package com.syleto.core.di.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The app's Gson reads booleans with this: a JSON boolean, a number (non-zero is true) or a string
 * ("true" or a non-zero number) are all accepted; null and anything else read as false.
 */
class BooleanAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value ?: false)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextDouble() != 0.0
        JsonToken.STRING -> reader.nextString().trim().let {
            it.equals("true", ignoreCase = true) || (it.toDoubleOrNull() ?: 0.0) != 0.0
        }
        else -> {
            reader.skipValue()
            false
        }
    }
}
