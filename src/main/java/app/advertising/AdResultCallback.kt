package app.advertising

/**
 * The result of showing a full-screen ad: true once the ad was shown and closed, false when none
 * could be shown. The same thing as [app.callbacks.BooleanCallback].
 */
typealias AdResultCallback = (Boolean) -> Unit
