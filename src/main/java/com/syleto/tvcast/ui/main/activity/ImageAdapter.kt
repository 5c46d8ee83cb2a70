package com.syleto.tvcast.ui.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tvcast.chromecast.tv.syleto.R

/** Holder of the screen-mirror screen's info dialog (its toolbar's info button). */
object ImageAdapter {

    /**
     * The mirror guide (the layout of the guide screen, without its toolbar) as a dialog; its
     * Got-it button closes it.
     */
    class ImagePreviewDialogFragment : DialogFragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.activity_mirror_guide, container, false)
            view.findViewById<View>(R.id.activity_mirror_guide_include1)?.visibility = View.GONE
            view.findViewById<View>(R.id.tvGotIt)?.setOnClickListener { dismiss() }
            return view
        }

        companion object {
            @JvmStatic
            fun newInstance(): ImagePreviewDialogFragment = ImagePreviewDialogFragment()
        }
    }
}
