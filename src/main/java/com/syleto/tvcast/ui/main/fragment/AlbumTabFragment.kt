/*
 * Shows albums in a three-column grid. setupViews builds the list with MediaAdapter and
 * AlbumTabHolder, then starts loadAlbumsWithPermission in a main-thread coroutine tied to the
 * fragment's lifecycle.
 */
package com.syleto.tvcast.ui.main.fragment

import app.media4.MediaAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.tvcast.callbacks.AlbumTabHolder
import app.tvcast.callbacks.loadAlbumsWithPermission
import com.syleto.core.base.fragment.BaseFragment
import app.databinding.AlbumFragmentBinding
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recycler.setItemDecoration

@AndroidEntryPoint
class AlbumTabFragment : Hilt_AlbumTabFragment<AlbumFragmentBinding, AlbumViewModel>(AlbumViewModel::class) {

    companion object {
        const val DEFAULT_ALBUM_STATE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_album_tab

    override fun setupViews() {
        setupRecyclerView()
        // The list is built before the coroutine starts, so the adapter is in place when loading
        // begins. lifecycleScope cancels the job when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            loadAlbumsWithPermission()
        }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = MediaAdapter(requireContext(), AlbumTabHolder(this@AlbumTabFragment))
        // The dp_4 dimension is cut to whole pixels for the spacing between items.
        val spacing = resources.getDimension(R.dimen.dp_4).toInt()
        setItemDecoration(SpacingItemDecoration(spacing, true))
    }
}
