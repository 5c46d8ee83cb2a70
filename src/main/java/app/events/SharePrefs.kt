package app.events

/**
 * The app's settings store, as injected; [scoped] views it as the settings type a caller needs.
 */
interface SharePrefs {
    fun <T> scoped(clazz: Class<T>): T = clazz.cast(this)
}
