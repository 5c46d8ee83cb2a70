package com.syleto.core.introapp.ui.fragment

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.base.IntroAppBinding
import com.applovin.mediation.nativeAds.a_2
import com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import intro.IntroAppConfig
import peldero.ClickDispatcher
import ui.adapter.MultiTypeAdapter
import java.util.Locale

/**
 * Offers another app: its banners in a pager, its texts, and two buttons. The positive one opens
 * the app's store page (click dispatcher kind 3), the negative one closes the dialog (kind 10 of
 * the merged click handler). The app comes as the "SHOW_INTRO_APP" argument.
 */
@AndroidEntryPoint
class IntroAppDialogFragment :
    Hilt_IntroAppDialogFragment<IntroAppBinding, IntroAppViewModel>(IntroAppViewModel::class) {

    override val languageCode: String
        get() = Locale.getDefault().language

    override fun getLayoutId(): Int = R.layout.fragment_intro_app_dialog

    override fun setupViews() {
        viewModel.savedState = arguments
        binding.pager.adapter = MultiTypeAdapter(requireContext(), 0)
        binding.indicator.attachToRecyclerView(binding.pager, PagerSnapHelper())
        binding.viewModel = viewModel
        binding.executePendingBindings()

        val state = (viewModel.state.value as ObservableField<*>).get() as IntroAppConfig?
        binding.negativeText.setOnClickListener(a_2(this, 10))
        if (state != null) {
            binding.positiveText.setOnClickListener(ClickDispatcher(this, 3, state))
        }
    }
}
