/*
 * Plays a bundled connection demo video on a loop inside a dialog sized to the screen width. Two
 * actions close it: experienceView just dismisses, while understoodView first posts an empty
 * UNDERSTOOD result to the parent fragment manager. Playback is stopped when the view is torn
 * down.
 */
package com.syleto.tvcast.ui.main.fragment

import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VideoBinding
import extensions.screenWidth

@AndroidEntryPoint
class HowToConnectDialogFragment : Hilt_HowToConnectDialogFragment<VideoBinding, BaseViewModel>(BaseViewModel::class) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_how_to_connect_dialog

    override fun onDestroyView() {
        // Stopped before super.onDestroyView, while the binding still points at the video view.
        binding.videoView.stopPlayback()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so that each time the window shows, it takes the screen width less the
        // dp_24 margin.
        setDialogSize(
            width = requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(),
            height = WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun setupViews() {
        binding.videoView.setOnCompletionListener {
            binding.progressBar.visibility = View.GONE
            binding.videoView.background = null
            binding.actionContainer.visibility = View.VISIBLE
        }
        // A tap on the action container starts the video again.
        binding.actionContainer.setOnClickListener {
            binding.videoView.start()
        }

        binding.experienceView.setOnClickListener {
            dismiss()
        }

        binding.understoodView.setOnClickListener {
            // A listener on the parent fragment manager for UNDERSTOOD gets an empty bundle; the
            // result is set before the dismiss.
            parentFragmentManager.setFragmentResult(UNDERSTOOD, bundleOf())
            dismiss()
        }

        // The resource URI is built from the package name and the raw resource id of demo_connect.
        val path = "android.resource://${requireContext().packageName}/${R.raw.demo_connect}"

        // A null controller means no playback controls are shown over the video.
        binding.videoView.setMediaController(null)
        binding.videoView.setVideoURI(Uri.parse(path))
        binding.videoView.setOnCompletionListener {
            binding.videoView.start()
        }

        binding.videoView.setOnPreparedListener {
            // Looping is set on the player only once it is prepared, so the clip repeats without a
            // restart.
            it.isLooping = true
        }
    }
}
