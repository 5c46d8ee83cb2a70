// Stand-in for the analytics SDK's feature manager: c(request) would check the request's feature
// against the fetched settings; no settings are fetched here, so every feature stays off and no
// callback runs.
package com.facebook.internal

object u_2 {
    @JvmStatic
    fun c(request: r_2) {
    }
}
