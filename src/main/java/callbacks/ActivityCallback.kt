package callbacks

import android.app.Activity

/**
 * The rating dialog's listener: the screen that opened it, and which screen that is. Mode 0 is a
 * cast screen (BaseCastActivity), 1 the device picker (ConnectDeviceActivity), any other the main
 * screen (MainActivity); RatingClickListener casts activity by it for feedback and the in-app
 * review.
 */
class ActivityCallback(val activity: Activity, val mode: Int)
