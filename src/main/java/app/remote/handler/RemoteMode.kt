package app.remote.handler

/**
 * The Android TV remote's input modes. pageIndex is the mode's page in AndroidTvPagerAdapter: two
 * directional pages (the second one for the keyboard mode), the touch pad, the number pad.
 */
enum class RemoteMode(val pageIndex: Int) {
    DIRECTIONAL(0),
    KEYBOARD(1),
    TOUCH(2),
    NUMBER(3);

    companion object {
        fun fromPageIndex(index: Int): RemoteMode = entries.firstOrNull { it.pageIndex == index } ?: DIRECTIONAL
    }
}
