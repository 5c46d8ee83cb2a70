// Stand-in for the Meta SDK's logging behaviours (analytics stand-in): only the one named here.
package com.facebook

enum class c0_2 {
    APP_EVENTS,
}
