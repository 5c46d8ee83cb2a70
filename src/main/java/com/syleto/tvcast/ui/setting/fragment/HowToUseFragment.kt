package com.syleto.tvcast.ui.setting.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HowToUseBinding
import items.CastItem
import app.media4.MediaAdapter

@AndroidEntryPoint
class HowToUseFragment : Hilt_HowToUseFragment<HowToUseBinding, HowToUseViewModel>(HowToUseViewModel::class) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_how_to_use
    }
    override fun setupViews() {
        binding.list.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // Only CastItem entries react to taps. Other item types are ignored, and so is a
            // CastItem whose onClick is null.
            it.adapter = MediaAdapter(requireContext(), onItemClick = { item ->
                if (item is CastItem) {
                    item.onClick?.onClick()
                }
            })
        }
    }
}
