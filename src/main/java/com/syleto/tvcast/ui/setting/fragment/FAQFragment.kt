package com.syleto.tvcast.ui.setting.fragment

import androidx.core.view.isVisible
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FaqBindingBase

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment<FaqBindingBase, FAQViewModel>(FAQViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_faq

    /**
     * Each question row toggles only its own answer, so several answers can be open at once. Their
     * starting visibility comes from the layout.
     */
    override fun setupViews() {
        with(binding) {
            llFirst.setOnClickListener {
                llFirstAnswer.isVisible = !llFirstAnswer.isVisible
            }
            llSecond.setOnClickListener {
                llSecondAnswer.isVisible = !llSecondAnswer.isVisible
            }
            llThird.setOnClickListener {
                llThirdAnswer.isVisible = !llThirdAnswer.isVisible
            }
            llFourth.setOnClickListener {
                llFourthAnswer.isVisible = !llFourthAnswer.isVisible
            }
            llFifth.setOnClickListener {
                llFifthAnswer.isVisible = !llFifthAnswer.isVisible
            }
            llSixth.setOnClickListener {
                llSixthAnswer.isVisible = !llSixthAnswer.isVisible
            }
            llSeventh.setOnClickListener {
                llSeventhAnswer.isVisible = !llSeventhAnswer.isVisible
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
