/*
 * Implements one browser tab: it inflates its layout, builds the binding by hand, sets up the
 * WebView and switches between a home screen with a bookmark grid and the web area. Two flags come
 * from the fragment's arguments through lazy BundleFlagSupplier delegates: whether this tab is the
 * YouTube tab, and the cast connection state when it was created. The activity sets inputLocked
 * and reads searchActive, binding and isBound, while navigate, handleBack and setSearchMode move
 * visibility between homeView, ivBackground and swipeRefreshView. Every method except handleBack
 * and isBound uses binding directly, so those methods need onCreateView to have run.
 */
package com.syleto.browser.fragment

import android.net.Uri
import android.os.Bundle
import databinding.FragmentBrowseBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.ActivityBinding
import app.home.BookmarkAdapter
import app.browser.model.Bookmark
import com.google.android.gms.internal.ads.jz
import com.google.firebase.messaging.j_2
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.widget.SearchView
import com.tvcast.chromecast.tv.syleto.R
import decorations.SpacingItemDecoration
import browser.listeners.BrowserWebViewClient
import browser.listeners.BundleFlagSupplier
import browser.listeners.DownloadStartListener
import browser.listeners.MenuClickListener
import browser.listeners.SearchQueryListener
import touch.WebTouchListener
import extensions.setVisible
import androidx.viewbinding.ViewBindings as ViewLookup
import java.lang.reflect.InvocationTargetException

class BrowserFragment : Fragment()  {
    lateinit var binding: FragmentBrowseBinding

    /**
     * Set by the activity; when true, clickView stays hidden and onResume skips setupWebView.
     */
    var inputLocked = false
    /**
     * Raw text last passed to navigate, not the URL actually loaded; non-null is what
     * setSearchMode treats as a page having been opened.
     */
    var currentUrl: String? = null
    /**
     * Changed only by setSearchMode; the activity reads it to dim the home icon, and handleBack
     * reads it to decide whether back closes search.
     */
    var searchActive = false
    /**
     * Computed on first access and then cached, so a later change to the arguments is never seen.
     */
    private val youtubeFlag: Boolean by lazy(BundleFlagSupplier(this, 1))

    private val castConnectedFlag: Boolean by lazy(BundleFlagSupplier(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup below sets missingId, or missingToolbarId for views inside the toolbar,
        // before it runs, so the exception that is thrown names the first view that was not found.
        val view = inflater.inflate(R.layout.fragment_browse, container, false)
        var missingId = R.id.clickView
        val clickView = ViewLookup.findChildViewById(view, R.id.clickView) as ConstraintLayout?
        if (clickView != null) {
            missingId = R.id.homeView
            val homeView = ViewLookup.findChildViewById(view, R.id.homeView) as NestedScrollView?
            if (homeView != null) {
                missingId = R.id.ivBackground
                val ivBackground = ViewLookup.findChildViewById(view, R.id.ivBackground) as AppCompatImageView?
                if (ivBackground != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewLookup.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefreshView
                        val swipeRefreshView = ViewLookup.findChildViewById(view, R.id.swipeRefreshView) as SwipeRefreshLayout?
                        if (swipeRefreshView != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewLookup.findChildViewById<View>(view, R.id.toolbar)
                            if (toolbar != null) {
                                var missingToolbarId = R.id.backButton
                                val backButton = ViewLookup.findChildViewById(toolbar, R.id.backButton) as AppCompatImageView?
                                if (backButton != null) {
                                    missingToolbarId = R.id.ivCast
                                    val ivCast = ViewLookup.findChildViewById(toolbar, R.id.ivCast) as AppCompatImageView?
                                    if (ivCast != null) {
                                        missingToolbarId = R.id.progressBar
                                        val progressBar = ViewLookup.findChildViewById(toolbar, R.id.progressBar) as ProgressBar?
                                        if (progressBar != null) {
                                            missingToolbarId = R.id.searchBar
                                            val searchBar = ViewLookup.findChildViewById(toolbar, R.id.searchBar) as SearchView?
                                            if (searchBar != null) {
                                                missingToolbarId = R.id.tvTitle
                                                val tvTitle = ViewLookup.findChildViewById(toolbar, R.id.tvTitle) as TextView?
                                                if (tvTitle != null) {
                                                    // The toolbar binding is built from the toolbar's
                                                    // own children before the web view lookup, because
                                                    // the fragment binding needs it as an argument.
                                                    val toolbarBinding = ActivityBinding(
                                                        toolbar as ConstraintLayout, backButton, ivCast,
                                                        progressBar, searchBar, tvTitle
                                                    )
                                                    missingId = R.id.webView
                                                    val webView = ViewLookup.findChildViewById(view, R.id.webView) as WebView?
                                                    if (webView != null) {
                                                        binding = FragmentBrowseBinding(
                                                            view as ConstraintLayout, clickView, homeView, ivBackground,
                                                            recyclerView, swipeRefreshView, toolbarBinding, webView
                                                        )
                                                        // The tab starts on the home screen with the web
                                                        // area hidden; this must follow the binding
                                                        // assignment just above.
                                                        setSearchMode(false)

                                                        binding.toolbar.ivCast
                                                            .setOnClickListener(MenuClickListener(this, 0))
                                                        binding.toolbar.backButton
                                                            .setOnClickListener(MenuClickListener(this, 1))
                                                        binding.toolbar.searchBar
                                                            .listener = SearchQueryListener(this)
                                                        // The web browser takes typed addresses (its Home
                                                        // opens the search bar); the YouTube tab shows a title.
                                                        binding.toolbar.searchBar.setVisible(!isYoutube())
                                                        binding.toolbar.tvTitle.setVisible(isYoutube())
                                                        binding.swipeRefreshView.setOnRefreshListener(
                                                            j_2(
                                                                this@BrowserFragment,
                                                                6
                                                            )
                                                        )
                                                        binding.clickView.setOnClickListener(MenuClickListener(this, 2))

                                                        // Spacing between grid cells, converted from the
                                                        // dimension resource to whole pixels.
                                                        val spacing = resources.getDimension(R.dimen.dp_16).toInt()
                                                        binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing, false))
                                                        // Five-column grid whose cells are forced square:
                                                        // each cell gets width and height (recyclerWidth - 4
                                                        // * spacing) / 5 in integer pixels. With a width of
                                                        // 1080 and spacing of 48, that is (1080 - 192) / 5 =
                                                        // 177. Always returning true makes the grid accept
                                                        // the adjusted params.
                                                        binding.recyclerView.layoutManager = object : GridLayoutManager(requireContext(), 5) {
                                                            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {

                                                                val width = (binding.recyclerView.width - spacing * 4) / 5

                                                                lp?.width = width
                                                                lp?.height = width

                                                                return true
                                                            }
                                                        }

                                                        // Fixed set of ten bookmark tiles; taps go to a
                                                        // SearchQueryListener, the same listener type the
                                                        // search bar uses.
                                                        binding.recyclerView.adapter = BookmarkAdapter(
                                                            requireContext(), listOf(
                                                                Bookmark(url = "https://www.amazon.com/", image = R.drawable.ic_amazon),
                                                                Bookmark(url = "https://www.facebook.com/", image = R.drawable.ic_facebook),
                                                                Bookmark(url = "https://mail.google.com/", image = R.drawable.ic_google_mail),
                                                                Bookmark(url = "https://www.google.com/", image = R.drawable.ic_google),
                                                                Bookmark(url = "https://www.instagram.com/mobile/", image = R.drawable.ic_instagram),
                                                                Bookmark(url = "https://www.linkedin.com/", image = R.drawable.ic_linkin),
                                                                Bookmark(url = "https://www.tiktok.com/", image = R.drawable.ic_tiktok),
                                                                Bookmark(url = "https://twitter.com/", image = R.drawable.ic_twitter),
                                                                Bookmark(url = "https://mail.yahoo.com/", image = R.drawable.ic_yahoo),
                                                                Bookmark(url = "https://www.youtube.com/", image = R.drawable.ic_youtube),
                                                            ).toMutableList(), SearchQueryListener(this))

                                                        // Runs setupWebView once here, so the web view is
                                                        // configured even when onResume later skips it
                                                        // because input is locked.
                                                        setupWebView()

                                                        // Applies the lock as it stands now; onResume
                                                        // applies it again, and the activity updates bound
                                                        // tabs directly.
                                                        binding.clickView.setVisible(!inputLocked)
                                                        if (isYoutube()) {
                                                            // The YouTube tab opens its start page at once, and
                                                            // navigate hides the home screen for it.
                                                            navigate("https://www.youtube.com/")
                                                        }

                                                        // The cast icon starts from the creation-time
                                                        // argument; later changes reach a bound tab through
                                                        // the activity's updateCastIcon.
                                                        binding.toolbar.ivCast.setImageResource(
                                                            if (castConnectedFlag) R.drawable.ic_cast_connected else R.drawable.ic_cast
                                                        )

                                                        return view
                                                    }
                                                    // The web view was the only view still missing.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // One of the toolbar's children was not found; the name is looked
                                // up from the toolbar's resources.
                                throw NullPointerException(
                                    "Missing required view with ID: " + toolbar.resources.getResourceName(missingToolbarId)
                                )
                            }
                        }
                    }
                }
            }
        }
        // One of the root layout's direct lookups failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onPause() {
        // Only the YouTube tab pauses and resumes its web view.
        if (isYoutube()) {
            binding.webView.onPause()
            // Calls WebView.onPause again by name through reflection; each of the four listed
            // exceptions is caught and ignored, and the fragment still pauses.
            try {
                Class.forName("android.webkit.WebView")
                    .getMethod("onPause", *arrayOfNulls<Class<*>>(0))
                    .invoke(binding.webView, *arrayOfNulls<Any>(0))
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: InvocationTargetException) {
            }
        }
        super.onPause()
    }

    override fun onResume() {
        if (isYoutube()) {
            binding.webView.onResume()
        }

        // When input is unlocked, the web view is set up again, and because setupWebView ends with
        // reload, every resume reloads the current page.
        binding.clickView.setVisible(!inputLocked)
        if (!inputLocked) {
            setupWebView()
        }
        super.onResume()
    }

   /**
    * Requires the host activity to be a BrowserActivity, since the cast fails otherwise. Each call
    * replaces the download listener, both clients and the touch listener, so calling it twice does
    * not stack listeners.
    */
   fun setupWebView() {
        binding.webView.setDownloadListener(DownloadStartListener(this))

        val activity = requireActivity() as BrowserActivity

           binding.webView.apply {
               settings.javaScriptEnabled = true
               settings.domStorageEnabled = true
               // File URLs may not reach other file or web content, but the web view itself may
               // load local files.
               settings.allowUniversalAccessFromFileURLs = false
               settings.allowFileAccessFromFileURLs = false
               settings.allowFileAccess = true
               // Pinch zoom works while the on-screen zoom buttons stay hidden.
               settings.builtInZoomControls = true
               settings.displayZoomControls = false
               webViewClient = BrowserWebViewClient(
                   this@BrowserFragment, binding.webView, activity
               )
               webChromeClient = jz(this@BrowserFragment)
           }
           binding.webView.setOnTouchListener(
               WebTouchListener(
                   activity,
                   1
               )
           )
            // Reloads whatever is loaded, which has no visible effect while nothing has been
            // loaded yet.
            binding.webView.reload()
    }

    /**
     * False until onCreateView assigns binding, which happens only when every required view is
     * found.
     */
    fun isBound(): Boolean = ::binding.isInitialized

    fun isYoutube(): Boolean = youtubeFlag

    fun navigate(url: String) {
        // The raw input is kept, so "cats and dogs" is stored as typed even though a search URL is
        // loaded.
        currentUrl = url
        binding.homeView.visibility = View.GONE
        binding.swipeRefreshView.visibility = View.VISIBLE
        binding.webView.apply {
            // Well-formed URLs load as given. Otherwise, text containing ".com" (any case) loads
            // with an https scheme added, and anything else becomes a Google search. For example, "cats and dogs"
            // becomes q=cats%20and%20dogs.
            if (URLUtil.isValidUrl(url)) {
                loadUrl(url)
            } else {
                // "example.com" has no scheme, so it fails isValidUrl and is passed to loadUrl
                // with an https scheme in front.
                if (url.contains(".com", true)) {
                    loadUrl("https://$url")
                } else {
                    loadUrl("https://www.google.com/search?q=${Uri.encode(url)}")
                }
            }
        }
    }

    /**
     * Back goes to web history first, then closes an open search, then finishes the activity only
     * if allow is true. With no history, search closed and allow false, nothing happens.
     */
    fun handleBack(allow: Boolean) {
        if (!isBound()) return
        when {
            binding.webView.canGoBack() -> binding.webView.goBack()
            searchActive -> setSearchMode(false)
            allow -> requireActivity().finish()
        }
    }

    fun setSearchMode(enabled: Boolean) {
        searchActive = enabled

        // Search mode hides ivBackground and shows the web area only if a page has been loaded. Leaving
        // search mode shows home again and hides the web area.
        if (enabled) {
            // homeView's visibility is left as it was when entering search mode.
            binding.ivBackground.visibility = View.GONE

            if (currentUrl != null) {
                binding.swipeRefreshView.visibility = View.VISIBLE
            } else {
                binding.swipeRefreshView.visibility = View.GONE
            }

            // The search bar's icon is cleared on entry, and leaving search mode does not restore
            // it; currentUrl is not cleared either.
            binding.toolbar.searchBar.setIcon(null)
        } else {
            binding.ivBackground.visibility = View.VISIBLE
            binding.homeView.visibility = View.VISIBLE
            binding.swipeRefreshView.visibility = View.GONE
        }
    }

    companion object {
        const val defaultState = 0
    }
}
