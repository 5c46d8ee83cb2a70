/*
 * Click listener for MediaDialogFragment buttons, where kind selects the action. Kind 0 only
 * dismisses the dialog. Kinds 1 and 2 handle audio and video sources, and every other kind handles
 * image sources. With a holder that has sources of the chosen type, the dialog is dismissed and
 * those sources go to the fragment's listener. An empty list shows a long toast and leaves the
 * dialog open, and a null holder makes the click do nothing.
 */
package app.media.ui

import android.view.View
import android.widget.Toast
import com.syleto.tvcast.model.model.MediaType
import com.syleto.browser.model.MediaSourceHolder
import com.syleto.tvcast.ui.browser.fragment.MediaDialogFragment

class MediaDialogClickListener(private val fragment: MediaDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val i = MediaDialogFragment.DEFAULT_INDEX
                fragment.dismiss()
            }

            1 -> {
                val i = MediaDialogFragment.DEFAULT_INDEX
                val mediaSourceHolder: MediaSourceHolder? = fragment.mediaSourceHolder
                if (mediaSourceHolder != null) {
                    val mediaType = MediaType.AUDIO
                    if (mediaSourceHolder.getSourcesByType(mediaType).isEmpty()) {
                        // A duration of 1 equals Toast.LENGTH_LONG, and requireContext throws
                        // IllegalStateException if the fragment is detached.
                        Toast.makeText(
                            fragment.requireContext(),
                            "There is no media found",
                            1
                        ).show()
                    } else {
                        // The dialog closes even when listener is null, in which case nothing is
                        // shown.
                        fragment.dismiss()
                        // The list passed here comes from a second getSourcesByType call, not from
                        // the one that was checked for emptiness.
                        fragment.listener
                            ?.showMediaSources(mediaSourceHolder.getSourcesByType(mediaType))
                    }
                }
            }

            // Same flow as kind 1, using VIDEO sources.
            2 -> {
                val i2 = MediaDialogFragment.DEFAULT_INDEX
                val mediaSourceHolder2: MediaSourceHolder? = fragment.mediaSourceHolder
                if (mediaSourceHolder2 != null) {
                    val mediaType2 = MediaType.VIDEO
                    if (mediaSourceHolder2.getSourcesByType(mediaType2).isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "There is no media found",
                            1
                        ).show()
                    } else {
                        fragment.dismiss()
                        fragment.listener
                            ?.showMediaSources(mediaSourceHolder2.getSourcesByType(mediaType2))
                    }
                }
            }

            else -> {
                // This branch catches every kind other than 0, 1 and 2, so any unexpected kind
                // acts as the image button.
                val i3 = MediaDialogFragment.DEFAULT_INDEX
                val mediaSourceHolder3: MediaSourceHolder? = fragment.mediaSourceHolder
                if (mediaSourceHolder3 != null) {
                    val mediaType3 = MediaType.IMAGE
                    if (mediaSourceHolder3.getSourcesByType(mediaType3).isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "There is no media found",
                            1
                        ).show()
                    } else {
                        fragment.dismiss()
                        fragment.listener
                            ?.showMediaSources(mediaSourceHolder3.getSourcesByType(mediaType3))
                    }
                }
            }
        }
    }
}
