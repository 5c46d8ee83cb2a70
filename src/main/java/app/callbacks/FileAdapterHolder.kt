package app.callbacks

/**
 * The screen behind a file list's rows: kind 0 is AlbumDetailActivity, any other kind
 * AllFileTabFragment. A tapped file goes to the click dispatcher (kinds 8 and 9), which opens it on
 * the connected TV or asks for a device first.
 */
class FileAdapterHolder(val owner: Any, val kind: Int)
