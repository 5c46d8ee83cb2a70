package com.syleto.tvcast.ui.main.fragment

/** What the user chose in the Samsung allow dialog, sent under [Keys.SAMSUNG_CONNECT_ACTION]. */
enum class SamsungConnectAction {
    CONNECT,
    CANCEL
}
