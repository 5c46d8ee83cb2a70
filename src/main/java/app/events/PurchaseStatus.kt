package app.events

/** Outcome of a purchase flow, as written into the premium analytics event. */
enum class PurchaseStatus(val status: String) {
    SUCCEED("SUCCEED"),
    FAILED("FAILED")
}
