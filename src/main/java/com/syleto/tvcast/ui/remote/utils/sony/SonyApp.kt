/*
 * One app entry from the TV's app list. Gson reads its name from the JSON key "title".
 */
package com.syleto.tvcast.ui.remote.utils.sony

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SonyApp(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val name: String,
    @SerializedName("uri")
    val uri: String,
) : java.io.Serializable
