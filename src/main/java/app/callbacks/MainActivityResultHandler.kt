/*
 * Receives two activity results for MainActivity and ignores the result value, with caseIndex
 * choosing the reaction. Case 0 schedules the first-year offer notification in a coroutine tied to
 * the activity's lifecycle, so the call is cancelled if the activity is destroyed first.
 */
package app.callbacks

import android.view.View
import android.view.animation.Animation
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.cast.handlers.FragmentAnimationListener
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.MainActivity
import kotlinx.coroutines.launch

class MainActivityResultHandler(
    private val activity: MainActivity,
    private val caseIndex: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                activity.lifecycleScope.launch {
                    FirstYearOfferManager.shared.schedulePushNotification(activity)
                }
            }

            else -> {
                // The other case animates the pointer icon on the first pager page. It does this
                // only when that page is a CastFragment and its prefs say the pointer has not yet
                // been animated. The listener is attached before the animation starts, so it
                // covers the whole run.
                val castFragment =
                    (activity.pagerAdapter.fragments[0] as? CastFragment)
                if (castFragment != null && !(castFragment.sharePrefs as SharedPrefsSettings).isPointerAnimatedInHome) {
                    castFragment.binding.pointerIcon.visibility = View.VISIBLE
                    (castFragment.castDialogLazy.value as Animation).setAnimationListener(
                        FragmentAnimationListener(
                            0,
                            castFragment
                        )
                    )
                    castFragment.binding.pointerIcon.startAnimation(castFragment.castDialogLazy.value as Animation)
                }
            }
        }
    }
}
