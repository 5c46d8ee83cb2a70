package menu

/**
 * The main screen's tabs, in bottom-bar and pager order.
 */
enum class MenuType {
    CAST,
    REMOTE,
    CHANNEL,
    SETTING
}
