package app.tvcast.callbacks

import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.RatingDialogFragment
import feedback.FeedbackHelper
import rating.RatingHandler

/**
 * Mode 0 shows feedback, mode 1 requests an in-app review, and other modes do neither. Each then
 * calls host.n0(false, false).
 */
class RatingClickListener(
    val host: RatingDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                RatingDialogFragment.defaultCode
                host.listener?.let {
                    // handler.mode decides which activity type handler.activity is cast to. A
                    // mismatch throws ClassCastException.
                    val handler = it as RatingHandler
                    when (handler.mode) {
                        0 -> FeedbackHelper.showFeedback(handler.activity as BaseCastActivity)
                        1 -> FeedbackHelper.showFeedback(handler.activity as ConnectDeviceActivity)
                        else -> FeedbackHelper.showFeedback(handler.activity as MainActivity)
                    }
                }
                // This runs even when listener is null.
                host.n0(false, false)
            }
            1 -> {
                RatingDialogFragment.defaultCode
                host.listener?.let {
                    val handler = it as RatingHandler
                    when (handler.mode) {
                        0 -> {
                            val activity = handler.activity as BaseCastActivity
                            BaseCastActivity.defaultCode
                            val manager = ReviewManagerFactory.create(activity)
                            // The review request is asynchronous, so n0 below runs before it
                            // completes.
                            val task = manager.requestReviewFlow()
                            // Shows the in-app review once the request completes
                            task.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    // A failed request is dropped. Even on success, Play may
                                    // decide not to show the review.
                                    manager.launchReviewFlow(activity, request.result)
                                }
                            }
                        }
                        // This is the same flow as mode 0; only the activity type differs.
                        1 -> {
                            val activity = handler.activity as ConnectDeviceActivity
                            ConnectDeviceActivity.DEFAULT_FLAG
                            val manager = ReviewManagerFactory.create(activity)
                            val task = manager.requestReviewFlow()
                            task.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    manager.launchReviewFlow(activity, request.result)
                                }
                            }
                        }
                        else -> {
                            val activity = handler.activity as MainActivity
                            MainActivity.defaultCode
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
                host.n0(false, false)
            }
            else -> {
                RatingDialogFragment.defaultCode
                host.n0(false, false)
            }
        }
    }
}
