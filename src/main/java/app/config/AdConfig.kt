package app.config

/** The settings of one ad slot; the slots that load by unit id are [app.placement.AdPlacement]s. */
interface AdConfig
