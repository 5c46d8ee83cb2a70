package startup

/** What the ads layer's start hears; [DEFAULT] hears nothing. */
interface StartupCallbacks {
    companion object {
        @JvmField
        val DEFAULT: StartupCallbacks = object : StartupCallbacks {}
    }
}
