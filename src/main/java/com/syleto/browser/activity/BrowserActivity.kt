/*
 * Hosts the browser's tab pager and the state its tabs share: the cast connection flag, the
 * current source list and the per-type media lists. onCreate builds the view binding by hand, adds
 * a single BrowserFragment tab whose arguments say whether this activity is the YouTube subclass
 * and the connection state at that moment, then attaches the pager adapter and the bottom menu
 * listener. Anything that touches a tab's views checks isBound first, because a tab's binding
 * exists only after its onCreateView; updateCastIcon retries later instead. Subclasses can react
 * to new sources by overriding onSourcesLoaded and onSourcesCleared.
 */
package com.syleto.browser.activity

import app.ui.adapter.TabFragmentAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import bindings.ActivityBinding
import browserhelpers.BrowserActivityHolder
import browserhelpers.CastIconRunnable
import browserhelpers.PulseTimer
import browserhelpers.SwipeTransformer
import com.syleto.tvcast.model.model.MediaType
import app.browser.model.Tab
import com.facebook.internal.t
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.MediaSourceHolder
import com.syleto.browser.widget.MenuBottomView
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import com.tvcast.chromecast.tv.syleto.R
import databinding.ActivityBrowserBinding
import extensions.runDelayed
import sourceutils.toSourceList
import extensions.setVisible
import androidx.viewbinding.ViewBindings as ViewLookup
import java.util.concurrent.CopyOnWriteArrayList

open class BrowserActivity : AppCompatActivity() {
    lateinit var binding: ActivityBrowserBinding
    private var countDownTimer: CountDownTimer? = null

    /**
     * Last value passed to updateCastIcon, and the value copied into the first tab's arguments
     * when onCreate builds it.
     */
    var connected = false
    /**
     * Positions in this list must match pager positions, because updateNavigation and
     * onBackPressed index it with myPager.currentItem.
     */
    val fragments = ArrayList<Tab>()
    val sources = ArrayList<Parcelable>()
    /**
     * Copy-on-write lists: each add copies the array, and an iteration already in progress works
     * on its own snapshot, so adds during a read do not throw.
     */
    val mediaSourceHolder: MediaSourceHolder = MediaSourceHolder(
        CopyOnWriteArrayList(),
        CopyOnWriteArrayList(),
        CopyOnWriteArrayList(),
    )

    open fun onSourcesLoaded() {
    }

    open fun onSourcesCleared() {
    }

    /** The toolbar's back button. */
    open fun onBackPressed2() {
    }

    /**
     * Swiping between pages and tapping into pages are exclusive: turning swipe on also locks
     * input in every BrowserFragment, and the page transformer is rebuilt with the same flag.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        binding.myPager.isUserInputEnabled = enabled
        binding.myPager.setPageTransformer(SwipeTransformer(enabled))
        fragments.forEach {
            val fragment = it.fragment
            if (fragment is BrowserFragment) {
                // While swiping is enabled, clickView is hidden. Fragments that are not bound yet
                // apply inputLocked in onCreateView and onResume.
                fragment.inputLocked = enabled
                if (fragment.isBound()) {
                    (fragment.binding.clickView as ConstraintLayout).setVisible(
                        !fragment.inputLocked
                    )
                }
            }
        }
        // Locking or unlocking tabs can change what the current tab shows, so the menu icons are
        // refreshed afterwards.
        updateNavigation()
    }

    fun updateUi() {
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise, so callers on any thread can use this.
        runOnUiThread(t(this@BrowserActivity, 18))
    }

    /**
     * Adds a source to the list for its type unless that list already holds the same url; other
     * types are dropped. Two VIDEO sources with one url keep only the first, but the same url as
     * IMAGE and as VIDEO is kept in both lists.
     */
    fun addMediaSource(source: MediaSource) {
        val audios = mediaSourceHolder.audios
        val images = mediaSourceHolder.images
        val videos = mediaSourceHolder.videos
        try {
            val url = source.url
            when (source.fileType) {
                MediaType.VIDEO ->
                    if (videos.none { it.url == url }) {
                        videos.add(source)
                    }
                MediaType.IMAGE ->
                    if (images.none { it.url == url }) {
                        images.add(source)
                    }
                MediaType.AUDIO ->
                    if (audios.none { it.url == url }) {
                        audios.add(source)
                    }
                else -> {
                }
            }
        } catch (e: Exception) {
        }
        updateUi()
    }

    /**
     * Replaces the whole source list with the filtered copy of the input.
     */
    fun setSources(source: ArrayList<out Parcelable>) {
        val filtered = source.toSourceList()
        sources.clear()
        sources.addAll(filtered)
        updateUi()

        // The check uses the unfiltered input, so a non-empty input whose entries are all filtered
        // out still triggers onSourcesLoaded.
        if (source.isNotEmpty()) {
            onSourcesLoaded()
        }
    }

    fun updateCastIcon(connected: Boolean) {
        this.connected = connected

        // Always the first tab, not the pager's current page.
        val currentItemTag = fragments.firstOrNull()
        val browserFragment = currentItemTag?.fragment

        var currentFragment: BrowserFragment? = null
        if (browserFragment is BrowserFragment) {
            currentFragment = browserFragment
        }
        // When the tab is missing or not yet bound, the same update is retried after 500 ms
        // through CastIconRunnable, which receives the fragment even if it is null.
        if (currentFragment != null && currentFragment.isBound()) {
            ((currentFragment.binding.toolbar as ActivityBinding).ivCast as AppCompatImageView).setImageResource(
                if (connected) R.drawable.ic_cast_connected else R.drawable.ic_cast
            )
        } else {
            500L.runDelayed(CastIconRunnable(0, currentFragment, connected))
        }
    }

    fun updateNavigation() {
        // Returns without changes when the current page is not a BrowserFragment.
        val currentFragment = (fragments[binding.myPager.currentItem].fragment as? BrowserFragment) ?: return

        // If the tab is not bound, the forward icon keeps whatever alpha it had before.
        if (currentFragment.isBound()) {
            // Forward is drawn at full alpha only when the web view has forward history, and
            // dimmed to 0.6 otherwise.
            binding.menuView.typedBinding.ivForward.alpha =
                if ((currentFragment.binding.webView as WebView).canGoForward()) 1f else 0.6f
        }

        binding.menuView.typedBinding.ivHome.alpha =
            if (currentFragment.searchActive) 1f else 0.6f

        binding.menuView.typedBinding.tvTabCount.text =
            fragments.size.toString()
    }

    @Deprecated("Deprecated in Java")
    final override fun onBackPressed() {
        (fragments[binding.myPager.currentItem].fragment as? BrowserFragment)?.handleBack(true)
            ?: return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that was not found.
        val view = layoutInflater.inflate(R.layout.activity_browser, null, false)
        var missingId = R.id.menuView
        val menuView = ViewLookup.findChildViewById(view, R.id.menuView) as MenuBottomView?
        if (menuView != null) {
            missingId = R.id.myPager
            val myPager = ViewLookup.findChildViewById(view, R.id.myPager) as ViewPager2?
            if (myPager != null) {
                binding = ActivityBrowserBinding(view as ConstraintLayout, menuView, myPager)
                setContentView(binding.root)

                fragments.add(
                    Tab(
                        fragment = BrowserFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("IS_YOUTUBE", this@BrowserActivity is YoutubeBrowserActivity)
                                putBoolean("IS_CONNECTED", connected)
                            }
                        }
                    )
                )
                binding.myPager.adapter = TabFragmentAdapter(this, supportFragmentManager, lifecycle)
                // Swiping starts off; setSwipeEnabled is the only place in this class that turns
                // it on.
                binding.myPager.isUserInputEnabled = false

                binding.menuView.listener = BrowserActivityHolder(this)

                updateNavigation()
                updateUi()
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Cancels the pulse timer so it cannot run against a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()

    }

    /**
     * An enabled playlist icon scales to 1.5 over 500 ms and restarts the pulse timer, cancelling
     * any earlier one first; a disabled icon snaps back to normal size in 10 ms.
     */
    fun pulsePlaylistIcon() {
        val menuBinding = binding.menuView.typedBinding
        val iconView = menuBinding.ivPlaylist

        if (iconView.isEnabled) {
            iconView.animate().scaleX(1.5f)
                .scaleY(1.5f)
                .setDuration(500).withEndAction(t(iconView, 19))
            // Start timer
            countDownTimer?.cancel()
            countDownTimer = PulseTimer(this).start()
        } else {
            iconView.animate().scaleX(1f).scaleY(1f)
                .setDuration(10)
        }
    }

    companion object {
        const val NO_STATE = 0
    }
}
