/*
 * Hosts the tutorials and FAQ pages in a tabbed pager. initView fills the ViewPager from
 * TabFragmentAdapter, opens it on DEFAULT_POSITION and links it to the tab strip. It then hides
 * the toolbar's cast icon, sets the title and makes back close the screen.
 */
package com.syleto.tvcast.ui.setting.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainTabsBinding2 as MainTabsBinding
import extensions.gone
import app.ui.adapter.TabFragmentAdapter

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity<MainTabsBinding, BaseViewModel>(BaseViewModel::class) {

    override fun getLayoutId() = R.layout.activity_faq

    override fun initView() {
        binding.viewPager.adapter = TabFragmentAdapter(this)
        binding.viewPager.setCurrentItem(DEFAULT_POSITION)
        // Keeps one page on each side of the visible page alive, so a swipe to the next tab needs
        // no rebuild.
        binding.viewPager.offscreenPageLimit = 1
        // The mediator builds one tab per adapter page once attach() runs, which needs the adapter
        // set first; each tab gets the same selector icon and no text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.setIcon(R.drawable.lvt_tab_slector)
        }.attach()
        binding.toolbar.ivCast.gone()
        binding.toolbar.titleView.text = getString(R.string.tutorials_faqs)
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
