package com.syleto.tvcast.ui.main.fragment

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.syleto.core.base.fragment.BaseVMFragment
import com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SingleTextBindingBase as FragmentSmartMirrorBinding
import javax.inject.Inject
import app.media.EventTrackerManager
import extensions.click as singleClick

@AndroidEntryPoint
class SmartMirrorFragment :
    Hilt_SmartMirrorFragment<FragmentSmartMirrorBinding, SmartMirrorViewModel>(SmartMirrorViewModel::class) {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    override fun getLayoutId(): Int = R.layout.fragment_smart_mirror

    override fun setupViews() {
        binding.tvStart.singleClick {
            openCastSettings()
        }
    }

    /**
     * Opens the system cast settings. If no activity handles ACTION_CAST_SETTINGS, startActivity
     * throws and a toast is shown instead.
     */
    private fun openCastSettings() {
        try {
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Device not supported", Toast.LENGTH_LONG).show()
        }
    }
}
