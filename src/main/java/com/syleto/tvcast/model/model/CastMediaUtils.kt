/*
 * Preference helpers. A media type can cast free until updateUseFree stores false under its value,
 * and the gift offer shows only to non-premium users whose install time is zero or under two days
 * old.
 */
package com.syleto.tvcast.model.model

import services.AppServiceLocator
import java.util.Calendar

fun AppPreferences.canCastFree(castMediaType: MediaType): Boolean {
    return this.castFreeMap.getOrDefault(castMediaType.value, true)
}

fun AppPreferences.updateUseFree(castMediaType: MediaType) {
    val castFreeMap = this.castFreeMap
    castFreeMap[castMediaType.value] = false
    // Reassigning the map runs the property setter.
    this.castFreeMap = castFreeMap
}

fun AppPreferences.checkShouldShowGift(): Boolean {
    if (AppServiceLocator.getInstance().isPremium) return false

    if (installTime == 0L) return true

    val twoDaysFromNow = Calendar.getInstance()
    twoDaysFromNow.add(Calendar.DAY_OF_MONTH, -2)
    return installTime > twoDaysFromNow.timeInMillis
}
