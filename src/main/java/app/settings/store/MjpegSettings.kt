package app.settings.store

import kotlinx.coroutines.flow.Flow

/** The settings of the screen-mirror stream. */
interface MjpegSettings {
    /** The port the mirror's web server listens on. */
    val serverPortFlow: Flow<Int>
}
