package app.callbacks

/**
 * The screen behind a music list's rows (MediaAdapter's music mode): kind 0 is AlbumDetailActivity,
 * any other kind AllFileTabFragment. A tapped file goes to the click dispatcher (kind 8), which
 * opens it on the connected TV or asks for a device first. FileAdapterHolder is the same for the
 * file grid (kind 9).
 */
class MediaBinding(val owner: Any, val kind: Int)
