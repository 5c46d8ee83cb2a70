package com.syleto.tvcast.ui.main.fragment

import app.media.EventTrackerManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import remote.connection.RemoteConnectionManager as DeviceManager
import com.bumptech.glide.d_2
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import app.databinding.ConfirmDialogBinding
import com.syleto.tvcast.model.model.CastType
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.screenWidth
import javax.inject.Inject

@AndroidEntryPoint
class CastConfirmDialogFragment :
    Hilt_CastConfirmDialogFragment<ConfirmDialogBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_STATE_CONFIRM = 0
    }

    @Inject
    lateinit var eventTracker: EventTrackerManager

    override fun getLayoutId(): Int = R.layout.fragment_cast_confirm_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureDialog()
    }

    /**
     * Views are wired before the dialog is sized. The width is screen width minus 24dp, e.g.
     * 1080px minus 72px (24dp at 3x) gives 1008px.
     */
    private fun configureDialog() {
        setupViews()
        setDialogSize(
            requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24)
                .toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside taps cannot close the dialog. Only Yes or No do, and each logs
        // its result first.
        setCancelable(false)
    }

    override fun setupViews() {
        binding.llNo.setOnClickListener { logCastResult(false); dismiss() }
        binding.llYes.setOnClickListener { logCastResult(true); dismiss() }

        val type = getCastType()

        // A missing or unmapped type falls back to the generic media title.
        val title = when (type) {
            CastType.IMAGE -> R.string.do_you_see_images_on_the_tv
            CastType.VIDEO -> R.string.does_your_video_play_successfully_on_the_tv
            CastType.AUDIO -> R.string.does_your_audio_play_successfully_on_the_tv
            else -> R.string.does_your_media_play_successfully_on_the_tv
        }

        binding.tvTitle.text = getString(title)
    }

    @Suppress("DEPRECATION")
    private fun getCastType(): CastType? {
        val arguments = arguments ?: return null
        // On API 33 and above the typed getSerializable is used. Below that, a safe cast makes a
        // wrong type come back as null instead of throwing.
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("TYPE", CastType::class.java)
        } else {
            arguments.getSerializable("TYPE") as? CastType
        }
    }

    private fun logCastResult(isSucceed: Boolean) {
        val typeName = getCastType()?.name ?: "Unknown"
        // The device is read when the user answers, not when the dialog opened.
        val device = DeviceManager.getInstance().device
        val serviceId = device?.serviceId
        val deviceName = d_2.N(device)
        val eventType = if (isSucceed) "SUCCEED" else "FAILED"
        // With a VIDEO type and a Yes answer this gives
        // "CAST_SUCCEED_VIDEO_USER_<serviceId>_<deviceName>". A null serviceId is printed as
        // "null".
        val eventName = "CAST_${eventType}_${typeName}_USER_${serviceId}_$deviceName"
        eventTracker.logEvent(eventName)
    }
}
