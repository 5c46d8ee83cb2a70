/*
 * Runs one of two actions on a TestSuiteActivity, chosen by actionId. Id 0 re-adds a view from
 * mWebViewWrapper to mContainer at full size, only while that view has no parent. Any other id
 * finishes the activity.
 */
package app.testsuite

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class TestSuiteAction(
    @JvmField val activity: TestSuiteActivity,
    @JvmField val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                // re-attach the web view when it is no longer in the container
                val webViewContent = activity.mWebViewWrapper
                // The parent check keeps addView from receiving a view that is already attached,
                // which would throw.
                if (webViewContent.c().parent == null) {
                    activity.mContainer.removeView(webViewContent.d())
                    activity.mContainer.addView(
                        activity.mWebViewWrapper.c(),
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    activity.mWebViewWrapper.b()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
