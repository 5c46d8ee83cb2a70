package com.syleto.tvcast.model.model

import kotlinx.serialization.Serializable

/**
 * A missing isSelected decodes as false. name may be null, but code may not.
 */
@Serializable
data class LanguageItem(val name: String?, val code: String, val isSelected: Boolean = false)
