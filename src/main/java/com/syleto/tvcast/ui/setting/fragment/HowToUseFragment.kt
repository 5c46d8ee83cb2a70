/*
 * Lists the how-to-use entries in a vertical RecyclerView. setupViews gives the list a
 * LinearLayoutManager and a MediaAdapter built with a SettingHolder for this fragment. That
 * adapter and holder decide what the rows show and do.
 */
package com.syleto.tvcast.ui.setting.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HowToUseBinding
import app.settings.SettingHolder
import app.media4.MediaAdapter

@AndroidEntryPoint
class HowToUseFragment : Hilt_HowToUseFragment<HowToUseBinding, HowToUseViewModel>(HowToUseViewModel::class) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_how_to_use
    }
    override fun setupViews() {
        binding.list.let {
            // requireContext() throws if the fragment is not attached, so this has to run while
            // the fragment is attached.
            it.layoutManager = LinearLayoutManager(requireContext())
            // Holder kind 0: ClickDispatcher opens only the three guide screens from this list.
            it.adapter = MediaAdapter(requireContext(), SettingHolder(this, 0))
        }
    }
}
