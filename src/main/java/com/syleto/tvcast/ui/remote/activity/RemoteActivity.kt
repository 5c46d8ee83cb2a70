/*
 * Hosts the LG remote screen inside a toolbar layout. The back button closes the activity, the
 * title shows the remote label, and the toolbar's cast icon is handed to the base class as the
 * cast button.
 */
package com.syleto.tvcast.ui.remote.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.commit
import app.databinding.ToolbarContainerBinding
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteActivity : Hilt_RemoteActivity<ToolbarContainerBinding, BaseViewModel>(
    BaseViewModel::class
) {

    override fun initView() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleView.text = getString(R.string.remote_tv);
        // The LG remote screen is placed into fragmentContainerView unless one is already there.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) == null) {
            supportFragmentManager.commit {
                add(
                    R.id.fragmentContainerView, LGRemoteFragment()
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_remote


    override fun getCastButton(): AppCompatImageView = binding.toolbar.ivCast
}
