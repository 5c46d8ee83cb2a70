/*
 * Drives the cast home screen: menu entries that open media activities, a three-column device
 * grid, a gift view with a countdown, and a text field for casting a URL directly. setupViews
 * wires the listeners, registers the event bus and applies the premium and gift state once.
 * onEventReceived reapplies that state on later events, and onDestroy unregisters the bus.
 * castMedia guesses the media type from the URL and opens the matching player. With no device
 * connected, it sends the user to pick one and, on success, clicks the cast button again. The gift
 * countdown runs only between onResume and onPause.
 */
package com.syleto.tvcast.ui.cast.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import app.tvcast.store.ActionLambda
import app.media4.MediaAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.model.model.CastMenu
import com.syleto.tvcast.model.model.MediaType as CastMenuId
import com.syleto.tvcast.model.model.checkShouldShowGift
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import com.syleto.tvcast.ui.cast.viewmodel.CastViewModel
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.activity.ImagesActivity
import com.syleto.tvcast.ui.main.activity.MusicsActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.activity.VideosActivity
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.CastBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import extensions.showDialog
import extensions.putExtras
import extensions.runDelayed
import app.cast.handlers.CastDeviceList
import app.cast.handlers.CastFragmentSupplier
import app.cast.handlers.CastHomeActionHandler
import app.cast.handlers.CastHomeClickListener
import com.syleto.tvcast.model.model.MediaType
import services.AppServiceLocator
import view.bindAction
import extensions.setVisible
import java.util.Locale

class CastFragment : Hilt_CastFragment<CastBinding, CastViewModel>(CastViewModel::class) {

    /**
     * Created only on first access to its value; the supplier receives this fragment.
     */
    val castDialogLazy = lazy(CastFragmentSupplier(this, 0))

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK, clicking castText replays the cast action, so a
     * URL typed before connecting is cast once a device is picked. Any other result does nothing.
     */
    private val connectDeviceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.castText.callOnClick()
            }
        }

    /**
     * One instance is reused across casts, which lets castMedia check isAdded and avoid adding it
     * twice.
     */
    private val waitingDialog by lazy {
        WaitingDialogFragment()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Logs "HOME_CLICK_" plus the enum name for every menu type (IMAGE gives
         * "HOME_CLICK_IMAGE"), then opens the matching activity for six of them; any other type is
         * logged but opens nothing.
         */
        fun handleHomeClick(fragment: CastFragment, it: CastMenu) {
            fragment.eventTracker.logEvent("HOME_CLICK_${it.type.name}")
            when (it.type) {
                CastMenuId.IMAGE -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, ImagesActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                CastMenuId.VIDEO -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, VideosActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                CastMenuId.AUDIO -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, MusicsActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                CastMenuId.WEB -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, CastBrowserActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                CastMenuId.GOOGLE_DRIVER -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, GoogleDriverActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                CastMenuId.YOUTUBE -> {
                    val context = fragment.requireContext()
                    val intent = Intent(context, YoutubeBrowserActivity::class.java)
                    intent.putExtras()
                    context.startActivity(intent)
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cast
    }

    override fun getCastIcon(): AppCompatImageView {
        return binding.toolbarBinding.ivCast
    }

    /**
     * Only forwards to the base class.
     */
    override fun showCastDialog(show: Boolean) {
        super.showCastDialog(show)
    }

    /**
     * Stores the connection state in the view model's observable field.
     */
    override fun onCastStateChanged(isConnected: Boolean) {
        viewModel.isConnected.set(isConnected)
    }

    override fun onEventReceived() {
        // Premium users get INVISIBLE rather than GONE, so the icon keeps its space in the
        // toolbar.
        if (!AppServiceLocator.getInstance().isPremium()) {
            binding.toolbarBinding.ivPremium.visibility = View.VISIBLE
        } else {
            binding.toolbarBinding.ivPremium.visibility = View.INVISIBLE
        }
        // The gift view is made visible when checkShouldShowGift returns false; once it is GONE,
        // its countdown is cancelled so it does not keep running out of sight.
        binding.giftView.setVisible(model.checkShouldShowGift().not())
        if (binding.giftView.visibility == View.GONE) {
            binding.giftView.countDownTimer?.cancel()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy while binding is still reachable, and the event bus
        // registered in setupViews is released here too.
        binding.giftView.countDownTimer?.cancel()
        unregisterEventBus()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume: the countdown stops whenever the screen leaves the foreground and
        // restarts when it returns.
        binding.giftView.countDownTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is recomputed before restarting, because the gift state may have changed
        // while paused.
        binding.giftView.setVisible(model.checkShouldShowGift().not())
        if (binding.giftView.visibility != View.GONE) {
            binding.giftView.startCountdown()
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.mirrorLayout.setOnClickListener(CastHomeClickListener(this, 0))
        binding.remoteControlLayout.setOnClickListener(CastHomeClickListener(this, 1))
        binding.connectButton.setOnClickListener(CastHomeClickListener(this, 2))
        binding.toolbarBinding.ivPremium.setOnClickListener(CastHomeClickListener(this, 3))
        binding.guideIcon.setOnClickListener(CastHomeClickListener(this, 4))
        // The cast button is enabled only while the URL field holds text, and drawn at half alpha
        // otherwise.
        binding.playbackInput.addTextChangedListener(afterTextChanged = {
            val hasText = !it.isNullOrEmpty()
            binding.castText.isEnabled = hasText
            binding.castText.alpha = if (hasText) 1f else 0.5f
        })

        binding.castText.bindAction(CastHomeActionHandler(this, 3))

        // Starts disabled to match the empty input, since the text listener fires only on later
        // edits.
        binding.castText.isEnabled = false
        binding.castText.alpha = 0.5f

        // This CastDeviceList is a separate instance from the one given to the adapter below, and
        // serves as the gift view's listener.
        val giftListener = CastDeviceList(this@CastFragment)

        binding.giftView.listener = giftListener
        binding.giftView.setOnClickListener(CastHomeClickListener(this, 5))

        binding.deviceList.layoutManager =
            object : GridLayoutManager(requireContext(), 3) {
                // Every item is resized here whenever its params are checked: width is a third of
                // the list, and height is half of dp_200 minus the list's vertical padding. For a
                // 900 px list, a 600 px dp_200 and 20 px padding top and bottom, that gives 300 by
                // (600 - 40) / 2 = 280 px. Returning true accepts the changed params.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    // Set custom width for each item
                    lp?.width = binding.deviceList.width / 3
                    // Set custom height for each item
                    lp?.height =
                        (binding.deviceList.resources.getDimension(R.dimen.dp_200)
                            .toInt() - binding.deviceList.paddingTop - binding.deviceList.paddingBottom) / 2
                    return true
                }
            }
        binding.deviceList.adapter = MediaAdapter(
            requireContext(),
            CastDeviceList(this)
        )

        // Registered before onEventReceived, which then applies the premium and gift state once
        // without waiting for an event.
        registerEventBus()

        onEventReceived()
    }

    /**
     * Nothing is cast without a connected device; ConnectDeviceActivity is opened instead, and its
     * result retries through connectDeviceLauncher.
     */
    fun castMedia(castUrl: String) {
        if (DeviceManager.getInstance().isConnected()) {
            val formats = resources.getStringArray(R.array.image)
            val formatAudio = resources.getStringArray(R.array.audio)

            // The type comes from a substring test of the lowercased URL against the image and
            // audio format arrays. Image wins when both match, and a URL matching neither counts
            // as video.
            val isIMG = formats.any { format ->
                castUrl.lowercase(Locale.ROOT).contains(format)
            }
            val isAudio = formatAudio.any { format ->
                castUrl.lowercase(Locale.ROOT).contains(format)
            }
            val type = if (isIMG) MediaType.IMAGE else if (isAudio) MediaType.AUDIO else MediaType.VIDEO
            val source = MediaSource("", castUrl, type, false)

            // type is always one of these three here, so the null branch exists only because
            // MediaType has other values.
            val eventName = when (type) {
                MediaType.VIDEO -> "CAST_QUICK_VIDEO"
                MediaType.AUDIO -> "CAST_QUICK_AUDIO"
                MediaType.IMAGE -> "CAST_QUICK_IMAGE"
                else -> null
            }

            if (eventName != null) {
                eventTracker.logEvent(eventName)
            }
            when (type) {
                MediaType.VIDEO -> {
                    // YouTube links are not played directly
                    if (arrayListOf(
                            "https://youtu.be/",
                            "https://m.youtube.com/watch?v=",
                            "https://www.m.youtube.com/watch?v=",
                            "https://youtube.com/watch?v=",
                            "https://www.youtube.com/watch?v="
                        ).none { source.url.lowercase(Locale.ROOT).startsWith(it.lowercase(Locale.ROOT)) }
                    ) {
                        val context = requireContext()
                        val intent = Intent(context, PlayVideoActivity::class.java)
                        intent.putExtras(Pair("MEDIA_SOURCE", source))
                        context.startActivity(intent)
                    } else {
                        // A matching link shows the waiting dialog at most once, then hands the
                        // source to ActionLambda with index 5 after 500 ms.
                        if (!waitingDialog.isAdded) {
                            waitingDialog.showDialog(childFragmentManager)
                        }
                        runDelayed(500L, ActionLambda(this, 5, source))
                    }
                }

                MediaType.AUDIO -> {
                    val context = requireContext()
                    val intent = Intent(context, PlayAudioActivity::class.java)
                    intent.putExtras(Pair("MEDIA_SOURCE", source))
                    context.startActivity(intent)
                }

                MediaType.IMAGE -> {
                    val context = requireContext()
                    val intent = Intent(context, CastImageMediaSourceActivity::class.java)
                    // The image activity receives both a one-element list under "MEDIA_SOURCES"
                    // and the item itself under "MEDIA_SOURCE".
                    intent.putExtras(
                        Pair("MEDIA_SOURCES", arrayListOf(source)),
                        Pair("MEDIA_SOURCE", source)
                    )
                    context.startActivity(intent)
                }

                else -> {}
            }
        } else {
            val intent = Intent(requireContext(), ConnectDeviceActivity::class.java).apply {
                putExtra("IS_PICK_DEVICE", true)
            }
            connectDeviceLauncher.launch(intent)
        }
    }
}
