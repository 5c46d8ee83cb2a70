package app.utils.key

/**
 * The extra keys and result action that AlbumDetailActivity hands to the screens it opens (written
 * from its calls). The keys are the ones those screens read: the image screen reads its list under
 * "IMAGES", the audio screen its file under "FILE".
 */
const val ImageKey = "IMAGES"

const val AudioKey = "FILE"

/** The result action that asks the album screen to open the preview of the file it kept. */
const val ACTION_OPEN_PREVIEW = "ACTION_OPEN_PREVIEW"
