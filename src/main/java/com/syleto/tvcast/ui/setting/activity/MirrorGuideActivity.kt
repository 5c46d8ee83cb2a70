/*
 * Shows a static screen-mirroring guide under a toolbar. initView hides the toolbar's cast icon
 * and sets its title. Both the toolbar back button and the "Got it" text call finish(), so either
 * one closes the guide. The view model is the plain BaseViewModel, and no guide data is loaded.
 */
package com.syleto.tvcast.ui.setting.activity

import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentLayoutBinding
import extensions.click
import extensions.gone

@AndroidEntryPoint
class MirrorGuideActivity :
    Hilt_MirrorGuideActivity<ContentLayoutBinding, BaseViewModel>(BaseViewModel::class) {

    override fun getLayoutId(): Int = R.layout.activity_mirror_guide

    override fun initView() {
        binding.innerBinding.backButton.setOnClickListener {
            finish()
        }

        binding.innerBinding.ivCast.gone()
        binding.innerBinding.titleView.text = getString(R.string.screen_mirror_guide)
        binding.tvGotIt.click { finish() }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
