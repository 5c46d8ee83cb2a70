package handler

/**
 * The LG remote's input modes. pageIndex is the mode's page in LGPagerAdapter: directional pad,
 * touch pad, number pad.
 */
enum class LgMode(val pageIndex: Int) {
    DIRECTIONAL(0),
    TOUCH(1),
    NUMBER(2);

    companion object {
        fun fromPageIndex(index: Int): LgMode = entries.firstOrNull { it.pageIndex == index } ?: DIRECTIONAL
    }
}
