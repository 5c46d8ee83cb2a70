/*
 * Handles the rating dialog's buttons. The host's ratingListener is cast to ActivityCallback,
 * whose own mode tells which activity type it holds: 0 means a BaseCastActivity, 1 a
 * ConnectDeviceActivity, and any other value a MainActivity. A click then either opens feedback on
 * that activity or runs the Play in-app review flow from it. The dialog is dismissed in every
 * branch, even when no listener is set.
 */
package app.tvcast.callbacks

import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.RatingDialogFragment
import app.util.showFeedback
import callbacks.ActivityCallback as RatingHandler

/**
 * Mode 0 shows feedback, mode 1 requests an in-app review, and other modes do neither. Each then
 * calls host.dismiss().
 */
class RatingClickListener(
    val host: RatingDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                host.ratingListener?.let {
                    // If the listener is not an ActivityCallback, the cast throws
                    // ClassCastException. Each activity cast below also needs handler.mode to
                    // match the activity the handler holds.
                    val handler = it as RatingHandler
                    when (handler.mode) {
                        0 -> (handler.activity as BaseCastActivity<*, *>).showFeedback()
                        1 -> (handler.activity as ConnectDeviceActivity).showFeedback()
                        else -> (handler.activity as MainActivity).showFeedback()
                    }
                }
                host.dismiss()
            }
            1 -> {
                host.ratingListener?.let {
                    val handler = it as RatingHandler
                    when (handler.mode) {
                        0 -> {
                            val activity = handler.activity as BaseCastActivity<*, *>
                            // A new review manager is created on each click from the held
                            // activity. The ReviewInfo returned by requestReviewFlow is what
                            // launchReviewFlow needs, and a failed request simply shows nothing.
                            val manager = ReviewManagerFactory.create(activity)
                            // The review request is asynchronous, so the dismiss below runs before it
                            // completes.
                            val task = manager.requestReviewFlow()
                            // Shows the in-app review once the request completes
                            task.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    manager.launchReviewFlow(activity, request.result)
                                }
                            }
                        }
                        // This is the same request-then-launch sequence as mode 0, for a
                        // ConnectDeviceActivity.
                        1 -> {
                            val activity = handler.activity as ConnectDeviceActivity
                            val manager = ReviewManagerFactory.create(activity)
                            val task = manager.requestReviewFlow()
                            task.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    manager.launchReviewFlow(activity, request.result)
                                }
                            }
                        }
                        else -> {
                            // This is the same sequence for a MainActivity, used for any handler
                            // mode other than 0 or 1.
                            val activity = handler.activity as MainActivity
                            val manager = ReviewManagerFactory.create(activity)
                            val task = manager.requestReviewFlow()
                            task.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    manager.launchReviewFlow(activity, request.result)
                                }
                            }
                        }
                    }
                }
                // The completion listener launches the review on the activity, not on the dialog,
                // so closing the dialog here does not stop the launch.
                host.dismiss()
            }
            else -> {
                host.dismiss()
            }
        }
    }
}
