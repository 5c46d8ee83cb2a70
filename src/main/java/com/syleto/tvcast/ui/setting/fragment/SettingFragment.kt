/*
 * Shows the settings screen. It has a vertical list of setting rows from MediaAdapter with a
 * kind-1 SettingHolder, a header titled Settings, and a toolbar area that shows only for users who
 * are not elite. setupHeader runs on every onResume and again through refresh, so the toolbar area
 * follows purchase changes made while the screen was away or open. The getCastIcon override
 * exposes the header's cast icon.
 */
package com.syleto.tvcast.ui.setting.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingBinding
import extensions.setVisible
import app.settings.SettingHolder
import app.media4.MediaAdapter
import services.AppServiceLocator

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<SettingBinding, SettingViewModel>(SettingViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_setting

    override fun onResume() {
        super.onResume()
        setupHeader()
    }

    /** After a purchase answer: the header shows or hides by the new state. */
    fun refresh() = setupHeader()

    override fun setupHeader() {
        // Reads isElite fresh on each call. For example, isElite true gives setVisible(false) and
        // hides the toolbar root.
        binding.toolbarBinding.rootLayout.setVisible(!AppServiceLocator.dataService().isElite)
    }

    override fun setupViews() {
        // The base setup runs first, then this screen's list and header are set up.
        super.setupViews()
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // Row taps go through ClickDispatcher, which reads this screen from the SettingHolder.
            it.adapter = MediaAdapter(requireContext(), SettingHolder(this, 1))
        }

        // The empty listener makes the card clickable, so taps stop on it and do not reach views
        // behind it; no action follows.
        binding.toolbarBinding.cardView.setOnClickListener {}
        binding.headerBinding.titleView.text = getString(R.string.settings)
        // Like the card above, the premium icon takes taps but does nothing with them.
        binding.headerBinding.ivPremium.setOnClickListener {}
    }

    override fun getCastIcon(): AppCompatImageView {
        return binding.headerBinding.ivCast
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
