/*
 * Shows the video screen: a toolbar with back and cast buttons, and a two-tab pager filled by
 * TabFragmentAdapter for video media. initView sets up the toolbar first and then builds the
 * pager, whose tab titles come from TabLayoutMediator.
 */
package com.syleto.tvcast.ui.main.activity

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.viewmodel.VideosViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adapter.TabFragmentAdapter

@AndroidEntryPoint
class VideosActivity :
    Hilt_VideosActivity<TabPagerBinding, VideosViewModel>(VideosViewModel::class) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_videos

    override fun getCastButton(): AppCompatImageView = binding.includedToolbar.ivCast

    override fun initView() {
        binding.includedToolbar.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.includedToolbar.titleView.text = getString(R.string.video)
        setupViewPagerTabs()
    }

    private fun setupViewPagerTabs() {
        val adapter = TabFragmentAdapter(this, MediaType2.VIDEO)
        with(binding.viewPager) {
            this.adapter = adapter
            setCurrentItem(DEFAULT_TAB_INDEX)
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
        }

        // The mediator has to be attached after the adapter is set, because it reads the adapter's
        // item count to build the tabs. Position 0 gets the "all" title and every other position
        // gets "album".
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = getString(if (position == 0) R.string.all else R.string.album)
        }.attach()
    }
}
