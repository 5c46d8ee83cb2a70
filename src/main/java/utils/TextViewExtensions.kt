package utils

import android.view.View
import android.widget.TextView

/** Shows the text, or hides the view (GONE) when the text is null or empty. */
fun TextView.setTextOrGone(value: String?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
