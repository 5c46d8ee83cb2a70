package splash

import android.os.CountDownTimer
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.intro.activity.SplashActivity

/**
 * The splash wait of a returning user. A purchased user has no app-open ad to wait for, so the
 * main screen opens at the first tick; everyone else waits the whole time.
 */
class SplashCountDownTimer(
    private val activity: SplashActivity,
    private val prefs: AppPreferences
) : CountDownTimer(SPLASH_MILLIS, INTERVAL_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
        if (prefs.isPurchased) {
            cancel()
            onFinish()
        }
    }

    override fun onFinish() {
        // The app-open ad shows first (if one is ready); main opens once it is done.
        activity.adManager.showAppOpen(activity) { activity.navigateToMain(false) }
    }

    companion object {
        private const val SPLASH_MILLIS = 3000L
        private const val INTERVAL_MILLIS = 500L
    }
}
