/*
 * Shows the LG remote: a legacy pager with a page indicator, a second pager, and one button per LG
 * mode, of which only the button for the current mode is visible. Key presses arrive through
 * onClick, which swaps PLAY for PAUSE based on a local playing flag before sending. Held keys
 * arrive through onRepeatClick and are forwarded only for premium users with a connected device.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RemoteViewPagerBinding
import app.remote.handler.LGServiceProvider
import app.remote.handler.LGTabClickListener
import handler.LgMode
import app.remote.handler.RemotePageChangeListener
import remote.pager.LGPagerAdapter
import remote.pager.LgRemotePagerAdapter
import services.AppServiceLocator
import remote.connection.RemoteConnectionManager as DeviceManager

@AndroidEntryPoint
class LGRemoteFragment : Hilt_LGRemoteFragment<RemoteViewPagerBinding, BaseViewModel>(BaseViewModel::class),
    ItemClickListener {
    /**
     * Local state only, not read from the TV; it starts true, so the first PLAY press sends PAUSE.
     */
    private var isPlaying: Boolean = true
    var currentMode: LgMode = LgMode.DIRECTIONAL
    /**
     * Both adapters come from LGServiceProvider with different indices and are cast to their pager
     * types; being lazy, they are built on first use in setupViews, once the binding exists.
     */
    private val adapter by lazy { LGServiceProvider(this, 1)() as LGPagerAdapter }
    private val lgAdapter by lazy { LGServiceProvider(this, 0)() as LgRemotePagerAdapter }

    /**
     * Hidden buttons become INVISIBLE rather than GONE, so the layout keeps their space; a mode
     * other than the three checked hides all three.
     */
    fun updateLgModeButtons(mode: LgMode) {
        currentMode = mode
        binding.button3.visibility = if (currentMode != LgMode.TOUCH) View.INVISIBLE else View.VISIBLE
        binding.button1.visibility = if (currentMode != LgMode.NUMBER) View.INVISIBLE else View.VISIBLE
        binding.primaryButton.visibility = if (currentMode != LgMode.DIRECTIONAL) View.INVISIBLE else View.VISIBLE
    }

    override fun onClick(action: RemoteKey) {
        var finalAction = action
        // PLAY is replaced by PAUSE while playing, and isPlaying flips on every press.
        if (action == RemoteKey.PLAY) {
            finalAction = if (isPlaying) {
                RemoteKey.PAUSE
            } else {
                RemoteKey.PLAY
            }
            isPlaying = !isPlaying
        }
        sendRemoteAction(finalAction)
    }

    override fun onRepeatClick(action: RemoteKey) {
        val instance = App.instance
        if (!AppServiceLocator.getInstance().isPremium()) {
            return
        }
        if (!DeviceManager.getInstance().isConnected()) {
            return
        }
        // Repeats go through onClick, so a held PLAY keeps alternating between PAUSE and PLAY.
        onClick(action)
    }

    override fun setupViews() {
        binding.directionalIcon.setOnClickListener(LGTabClickListener(this, 0))
        binding.touchIcon.setOnClickListener(LGTabClickListener(this, 1))
        binding.topIcon.setOnClickListener(LGTabClickListener(this, 2))
        binding.legacyPager.addOnPageChangeListener(RemotePageChangeListener(this, 2))

        // button2 reports its keys to this fragment's onClick and onRepeatClick.
        binding.button2.listener = this
        binding.legacyPager.adapter = adapter
        binding.indicator.setViewPager(binding.legacyPager)

        binding.viewPager.adapter = lgAdapter

        updateLgModeButtons(LgMode.DIRECTIONAL)
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote_lg
}
