/*
 * Shows image media in tabs. A TabFragmentAdapter built for MediaType2.IMAGE supplies both the
 * pages and their tab titles, and TabLayoutMediator keeps the tab strip and the pager in step. The
 * toolbar's back button closes the screen.
 */
package com.syleto.tvcast.ui.main.activity

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.viewmodel.ImagesViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainTabsBindingBase
import app.ui.adapter.TabFragmentAdapter

@AndroidEntryPoint
class ImagesActivity : Hilt_ImagesActivity<MainTabsBindingBase, ImagesViewModel>(ImagesViewModel::class) {
    override fun getLayoutId() = R.layout.activity_images

    override fun getCastButton(): AppCompatImageView = binding.toolbarBinding.ivCast

    override fun initView() {
        with(binding) {
            toolbarBinding.backButton.setOnClickListener {
                finish()
            }

            toolbarBinding.titleView.text = getString(R.string.images)

            val adapter = TabFragmentAdapter(this@ImagesActivity, MediaType2.IMAGE)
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
