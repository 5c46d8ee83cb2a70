package splash

/** Told when the splash screen's app-open ad is done: shown and closed, failed, or not ready. */
interface SplashAdListener {
    fun onAdFinished()
}
