package com.syleto.tvcast.ui.main.fragment

/** What the user did in the PIN dialog, sent under [Keys.PIN_CODE_ACTION]. */
enum class PinCodeAction {
    CANCEL
}
