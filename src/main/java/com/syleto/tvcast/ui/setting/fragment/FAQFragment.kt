package com.syleto.tvcast.ui.setting.fragment

import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FaqBindingBase

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment<FaqBindingBase, FAQViewModel>(FAQViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_faq

    /**
     * Each question row toggles only its own answer, so several answers can be open at once. The
     * binding shows each answer and its arrow from the row's flag in FAQViewModel.
     */
    override fun setupViews() {
        with(binding) {
            llFirst.setOnClickListener {
                viewModel.flag1.set(!viewModel.flag1.get())
            }
            llSecond.setOnClickListener {
                viewModel.flag2.set(!viewModel.flag2.get())
            }
            llThird.setOnClickListener {
                viewModel.flag3.set(!viewModel.flag3.get())
            }
            llFourth.setOnClickListener {
                viewModel.flag4.set(!viewModel.flag4.get())
            }
            llFifth.setOnClickListener {
                viewModel.flag5.set(!viewModel.flag5.get())
            }
            llSixth.setOnClickListener {
                viewModel.flag6.set(!viewModel.flag6.get())
            }
            llSeventh.setOnClickListener {
                viewModel.flag7.set(!viewModel.flag7.get())
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
