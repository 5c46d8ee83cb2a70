package analytics

/** The analytics event sent when the app-open ad is on screen; one shared instance. */
class AdAnalytics {
    val eventName: String = "OPEN_APP_ADS_SHOW"

    companion object {
        @Volatile
        var instance: AdAnalytics? = null
    }
}
