package handler

/**
 * The Samsung remote's input modes. pageIndex is the mode's page in SamsungRemotePagerAdapter:
 * directional pad, touch pad, number pad.
 */
enum class SamsungMode(val pageIndex: Int) {
    DIRECTIONAL(0),
    TOUCH(1),
    NUMBER(2);

    companion object {
        fun fromPageIndex(index: Int): SamsungMode = entries.firstOrNull { it.pageIndex == index } ?: DIRECTIONAL
    }
}
