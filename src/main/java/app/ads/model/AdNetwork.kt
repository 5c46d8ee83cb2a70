package app.ads.model

/** The ad networks that can fill the app-open slot: AdMob only. */
enum class AdNetwork {
    ADMOD,
}
