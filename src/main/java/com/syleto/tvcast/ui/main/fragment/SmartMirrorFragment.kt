/*
 * Shows the smart mirror screen, where a single click on the title runs a SmartMirrorClickLambda.
 * The lazily created waiting dialog and the companion's openCastSettings give that callback access
 * to this fragment's private behaviour: opening the system cast settings, with a toast as the
 * fallback.
 */
package com.syleto.tvcast.ui.main.fragment

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StartButtonBinding as FragmentSmartMirrorBinding
import javax.inject.Inject
import androidx.fragment.app.DialogFragment
import app.media.EventTrackerManager
import app.tvcast.callbacks.SmartMirrorClickLambda
import app.tvcast.callbacks.SmartMirrorWaitingLambda
import extensions.click as singleClick

@AndroidEntryPoint
class SmartMirrorFragment :
    Hilt_SmartMirrorFragment<FragmentSmartMirrorBinding, SmartMirrorViewModel>(SmartMirrorViewModel::class) {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    /** The waiting dialog shown while the cast settings open for a free user. */
    val openSettingsLazy: Lazy<DialogFragment> = lazy { SmartMirrorWaitingLambda(this, 1).invoke() as DialogFragment }

    override fun getLayoutId(): Int = R.layout.fragment_smart_mirror

    override fun setupViews() {
        // singleClick is used instead of a plain listener; the view that was clicked is passed on
        // to the lambda.
        binding.titleText.singleClick {
            SmartMirrorClickLambda(this, 1).invoke(it)
        }
    }

    private fun openCastSettings() {
        try {
            // startActivity throws when no activity handles ACTION_CAST_SETTINGS, and that case
            // ends in the "Device not supported" toast.
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Device not supported", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Lets code outside the class call the private openCastSettings.
         */
        fun openCastSettings(fragment: SmartMirrorFragment) = fragment.openCastSettings()
    }
}
