package app.remote.handler

/**
 * The general remote's input modes. pageIndex is the mode's page in DirectionalTouchPagerAdapter,
 * whose pages after the first are all touch pads.
 */
enum class GeneralRemoteMode(val pageIndex: Int) {
    DIRECTIONAL(0),
    TOUCH(1);

    companion object {
        fun fromPageIndex(index: Int): GeneralRemoteMode = if (index == 0) DIRECTIONAL else TOUCH
    }
}
