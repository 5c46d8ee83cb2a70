package app.settings.store

import kotlinx.coroutines.flow.Flow

/** The screen-mirror server's settings, as ScreenMirrorActivity reads them (PreferencesRepository). */
interface MjpegSettings {
    /** The port the mirror server listens on. */
    val serverPortFlow: Flow<Int>
}
