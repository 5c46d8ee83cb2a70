package com.syleto.tvcast.model.model

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A missing isSelected decodes as false. name may be null, but code may not.
 * (Holds the fuller copy that LanguageItem.2.kt carries: languageName, image and getDefaults.)
 */
@Serializable
data class LanguageItem(
    val languageName: String?,
    val code: String,
    var isSelected: Boolean = false
) {
    val image: String
        get() = code

    companion object {
        fun getDefaults(context: Context): ArrayList<LanguageItem> {
            val inputStream = context.resources.assets.open("json/language.json")

            // use closes the asset stream even when reading fails.
            val json = inputStream.use { stream ->
                stream.reader().readText()
            }

            // Keys in the asset that this class lacks are skipped; a malformed file still throws.
            return Json { ignoreUnknownKeys = true }.decodeFromString<ArrayList<LanguageItem>>(json)
        }
    }
}
