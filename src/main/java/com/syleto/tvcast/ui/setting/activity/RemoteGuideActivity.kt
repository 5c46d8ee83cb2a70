/*
 * Shows a static remote-control guide under a toolbar. initView hides the toolbar's cast icon and
 * sets the same cast TV guide title string as the quick-cast guide. Both the back button and the
 * "Got it" text call finish(), so either one closes the screen.
 */
package com.syleto.tvcast.ui.setting.activity

import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarContentBinding
import extensions.click
import extensions.gone

@AndroidEntryPoint
class RemoteGuideActivity :
    Hilt_RemoteGuideActivity<ToolbarContentBinding, BaseViewModel>(BaseViewModel::class) {

    override fun getLayoutId(): Int = R.layout.activity_remote_guide

    override fun initView() {
        binding.toolbarBinding.backButton.setOnClickListener {
            finish()
        }

        binding.toolbarBinding.ivCast.gone()
        binding.toolbarBinding.titleView.text = getString(R.string.cast_tv_guide)
        binding.tvGotIt.click { finish() }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
