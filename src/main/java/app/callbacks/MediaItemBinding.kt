package app.callbacks

import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity

/**
 * The Drive screen behind the Drive file list: a tapped row's file goes to the click dispatcher
 * (kind 7), which hands it to this activity to open.
 */
class MediaItemBinding(val activity: GoogleDriverActivity)
