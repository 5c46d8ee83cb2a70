package app.events

/** How a purchase ended, as the purchase events report it; [status] is the text sent with them. */
enum class EventStatus(val status: String) {
    SUCCEED("succeed"),
    FAILED("failed"),
}
