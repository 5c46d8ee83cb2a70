/*
 * Shows music media in tabs. A TabFragmentAdapter built for MediaType2.MUSIC supplies both the
 * pages and their tab titles, and TabLayoutMediator keeps the tab strip and the pager in step. The
 * toolbar's back button closes the screen.
 */
package com.syleto.tvcast.ui.main.activity

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.viewmodel.MusicViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainTabsBinding
import app.ui.adapter.TabFragmentAdapter

@AndroidEntryPoint
class MusicsActivity : Hilt_MusicsActivity<MainTabsBinding, MusicViewModel>(MusicViewModel::class) {
    override fun getLayoutId() = R.layout.activity_music

    override fun getCastButton(): AppCompatImageView = binding.toolbarApp.ivCast

    override fun initView() {
        with(binding) {
            toolbarApp.backButton.setOnClickListener {
                finish()
            }

            toolbarApp.titleView.text = getString(R.string.music)

            val adapter = TabFragmentAdapter(this@MusicsActivity, MediaType2.MUSIC)
            viewPager.adapter = adapter
            viewPager.currentItem = 0
            // Swiping is turned off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = adapter.getTitle(position)
            }.attach()
        }
    }
}
