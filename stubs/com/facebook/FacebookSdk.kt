// Stand-in for the Meta SDK's entry object (analytics, not rebuilt): getApplicationId() is the app
// id the SDK was set up with; nothing sets the SDK up here, so it is null.
package com.facebook

object FacebookSdk {
    @JvmStatic
    fun getApplicationId(): String? = null
}
