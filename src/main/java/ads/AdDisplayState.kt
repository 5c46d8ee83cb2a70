package ads

/** Whether a full-screen ad is on screen now (the return-to-foreground splash waits for it to close). */
class AdDisplayState {
    @Volatile
    var isShowing = false
}
