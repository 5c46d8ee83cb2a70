/*
 * Wraps the "result" array of app arrays, which AppListCallback flattens.
 */
package com.syleto.tvcast.ui.remote.utils.sony

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SonyAppData(@SerializedName("result") val result: ArrayList<ArrayList<SonyApp>>) :
    java.io.Serializable
