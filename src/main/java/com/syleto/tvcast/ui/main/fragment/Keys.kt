package com.syleto.tvcast.ui.main.fragment

/** Bundle key under which a dialog puts its action in a fragment result. */
const val EXTRA_DATA = "EXTRA_DATA"

/** Fragment-result request key a guide dialog sends when the user taps "understood". */
const val UNDERSTOOD = "UNDERSTOOD"

/** Fragment-result request keys of the connection dialogs. */
object Keys {
    const val PIN_CODE_ACTION = "PIN_CODE_ACTION"
    const val SAMSUNG_CONNECT_ACTION = "SAMSUNG_CONNECT_ACTION"
}
