package app.placement

import app.config.AdConfig

/** An ad slot identified by its ad unit id. */
interface AdPlacement : AdConfig {
    val adUnitId: String
}
