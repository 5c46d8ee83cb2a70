package timer

import android.content.Intent
import android.os.CountDownTimer
import com.syleto.tvcast.ui.intro.activity.IntroActivity
import com.syleto.tvcast.ui.intro.activity.SplashActivity

/**
 * The splash wait on a free first open. When it ends the onboarding screen opens in place of the
 * splash; the onboarding then opens the main screen itself.
 */
class FirstOpenCountDownTimer(private val activity: SplashActivity) :
    CountDownTimer(FIRST_OPEN_MILLIS, INTERVAL_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // navigated guards against a second start of the next screen, as in navigateToMain.
        if (activity.navigated || activity.isFinishing) return
        activity.navigated = true
        activity.startActivity(Intent(activity, IntroActivity::class.java))
        activity.finish()
    }

    companion object {
        private const val FIRST_OPEN_MILLIS = 3000L
        private const val INTERVAL_MILLIS = 1000L
    }
}
