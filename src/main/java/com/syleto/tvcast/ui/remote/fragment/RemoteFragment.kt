/*
 * Hosts the per-brand remote screen. On each cast state change it works out the connected device
 * type, with Android TV connections overriding the service name as "AndroidTV". When that type
 * differs from the last one shown, it replaces the child fragment in fragmentContainerView and
 * updates the toolbar title. The toolbar's premium icon is shown to non-premium users and
 * refreshed on each resume and event.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.syleto.tvcast.App
import com.syleto.tvcast.ui.remote.viewmodel.RemoteViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IconBindingBase
import app.remote.handler.ViewActionClickListener
import services.AppServiceLocator
import app.tasks2.DispatchingSupplier
import extensions.runDelayed
import remote.connection.RemoteConnectionManager as DeviceManager

@AndroidEntryPoint
class RemoteFragment : Hilt_RemoteFragment<IconBindingBase, RemoteViewModel>(RemoteViewModel::class) {
    private var currentDeviceType: String? = null
    private var isFirstResume = true

    val hasCastButton: Boolean = true

    override fun getCastIcon(): AppCompatImageView
        = binding.toolbar.ivCast

    override fun onDestroyView() {
        unregisterEventBus()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
        // Refreshes the premium icon each time the screen resumes, so a premium change made while
        // away is shown on return.
        onEventReceived()
    }

    /**
     * Maps a service name to its remote: RokuTV, SonyTV, AndroidTV, SamsungTV and LG get their own
     * fragment, and anything else, null included, gets GeneralRemoteFragment. The name is stored
     * first so that onCastStateChanged can skip repeats.
     */
    fun switchRemoteFragment(deviceType: String?) {
        currentDeviceType = deviceType
        val fragment = when (deviceType) {
            "RokuTV" -> RokuRemoteFragment()
            "SonyTV" -> SonyRemoteFragment()
            "AndroidTV" -> AndroidRemoteFragment()
            "SamsungTV" -> SamsungRemoteFragment()
            "LG" -> LGRemoteFragment()
            else -> GeneralRemoteFragment()
        }

        // The replacement is skipped when this fragment is not attached, but the title below is
        // still set; commitAllowingStateLoss lets the commit run after state has been saved.
        if (isAdded) {
            parentFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).commitAllowingStateLoss()
        }

        // When connected the title is the device's friendly name, otherwise the generic remote
        // title.
        binding.toolbar.titleView.text = if (DeviceManager.getInstance().isConnected()) {
            DeviceManager.getInstance().device?.friendlyName
        } else {
            getString(R.string.remote_tv)
        }
    }

    override fun setupViews() {
        super.setupViews()
        registerEventBus()
        binding.toolbar.titleView.text = getString(R.string.remote_tv)
        binding.toolbar.ivPremium.setOnClickListener(ViewActionClickListener(this, 0))

        runDelayed(100L, DispatchingSupplier(this, 3))
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote

    override fun onEventReceived() {
        val instance = App.instance
        if (!AppServiceLocator.getInstance().isPremium()) {
            binding.toolbar.ivPremium.visibility = View.VISIBLE
        } else {
            binding.toolbar.ivPremium.visibility = View.INVISIBLE
        }
    }

    /**
     * isConnected is not read; the choice uses the manager's current state. Because
     * currentDeviceType starts null, a null service name on the first call switches nothing.
     */
    override fun onCastStateChanged(isConnected: Boolean) {
        var deviceType = DeviceManager.getInstance().serviceName
        if (DeviceManager.isAndroidTvConnected()) {
            deviceType = "AndroidTV"
        }
        if (currentDeviceType != deviceType) {
            switchRemoteFragment(deviceType)
        }
    }
}
