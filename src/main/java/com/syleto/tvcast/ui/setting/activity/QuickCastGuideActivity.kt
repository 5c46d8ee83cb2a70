/*
 * Shows a static quick-cast guide under a toolbar. initView hides the toolbar's cast icon and sets
 * the cast TV guide title. Both the back button and the "Got it" text call finish(), so either one
 * closes the screen. The guide loads no data through its plain BaseViewModel.
 */
package com.syleto.tvcast.ui.setting.activity

import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TutorialBindingBase
import extensions.click
import extensions.gone

@AndroidEntryPoint
class QuickCastGuideActivity :
    Hilt_QuickCastGuideActivity<TutorialBindingBase, BaseViewModel>(BaseViewModel::class) {

    override fun getLayoutId(): Int = R.layout.activity_quickcast_guide

    override fun initView() {
        binding.toolbarInclude.backButton.setOnClickListener {
            finish()
        }

        binding.toolbarInclude.ivCast.gone()
        binding.toolbarInclude.titleView.text = getString(R.string.cast_tv_guide)
        binding.tvGotIt.click { finish() }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
