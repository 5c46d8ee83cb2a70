/*
 * Drives the browser fragment's toolbar and media detection from WebView callbacks: page start and
 * finish show and hide the progress bar and refresh the activity UI, and history updates copy the
 * URL into the search field. Each loaded resource feeds media discovery: in YouTube mode through
 * YoutubeParser, which reports through BrowserActivity.setSources, and otherwise through one
 * MediaDetectThread per resource, which reports through addMediaSource. fragment.currentUrl is
 * read and written here to spot page changes.
 */
package browser.listeners

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.widget.SearchView
import com.tvcast.chromecast.tv.syleto.R
import bindings.ActivityBinding
import java.util.Locale

class BrowserWebViewClient(
    fragment: BrowserFragment,
    webView: WebView,
    activity: BrowserActivity
) : WebViewClient() {

    private val fragment: BrowserFragment = fragment
    private val webView: WebView = webView
    private val activity: BrowserActivity = activity

    /**
     * Runs on every history change, including reloads, so the search field follows redirects and
     * in-page navigation, not only typed input.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        val binding = ((fragment.binding.toolbar as ActivityBinding).searchBar as SearchView).typedBinding
        val spannable = SpannableStringBuilder(url)
        binding.tvSearch.setText(spannable)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        if (view == null) return
        // In YouTube mode the resource URL is ignored; only a change of the page URL, compared
        // with fragment.currentUrl, triggers work, so the many resource loads of one page act
        // once.
        if (fragment.isYoutube()) {
            val currentUrl = view.url
            if (currentUrl == null || currentUrl == fragment.currentUrl) return
            (fragment.activity as? BrowserActivity)?.setSources(ArrayList())
            fragment.currentUrl = currentUrl
            // A new mobile YouTube watch page: extract its streams via the desktop URL
            if (currentUrl.contains("https://m.youtube.com/watch?v=", false)) {
                val videoId = currentUrl.replace("https://m.youtube.com/watch?v=", "")
                val context = fragment.requireContext().applicationContext
                val youtubeParser = YoutubeParser(fragment, context)
                val videoUrl = "http://youtube.com/watch?v=$videoId"
                youtubeParser.execute(videoUrl)
            }
        } else if (url != null) {
            val context = view.context
            var isRelevantType = false
            val lowerUrl = url.lowercase(Locale.ROOT)
            val relevantTypes = context.resources.getStringArray(R.array.j)
            // A single substring match against any entry of this string array excludes the
            // resource; otherwise a new thread is started for this one resource load.
            for (relevantType in relevantTypes) {
                if (lowerUrl.contains(relevantType, false)) {
                    isRelevantType = true
                    break
                }
            }
            if (!isRelevantType) {
                val mediaThread = MediaDetectThread(
                    url,
                    fragment,
                    view.context,
                    view.url ?: "",
                    view.title ?: ""
                )
                mediaThread.start()
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ((fragment.binding.toolbar as ActivityBinding).progressBar as ProgressBar).setVisibility(4)
        (fragment.binding.webView as WebView).zoomOut()
        (fragment.binding.swipeRefreshView as SwipeRefreshLayout).setRefreshing(false)
        // While fragment.inputLocked is true, the HTML grab and the UI updates below are skipped.
        if (!fragment.inputLocked) {
            val context = webView.context
            if (context != null) {
                val wv = fragment.binding.webView as WebView
                val webUrl = wv.url
                // The context check gates only this HTML grab; updateUi and pulsePlaylistIcon run
                // whenever input is not locked.
                if (webUrl != null && webUrl.contains("facebook.com", false)) {
                    wv.evaluateJavascript(
                        "(function() {return document.getElementsByTagName('html')[0].outerHTML;})();",
                        HtmlResultCallback()
                    )
                }
            }
            (fragment.activity as? BrowserActivity)?.updateUi()
            activity.pulsePlaylistIcon()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val progressBar = (fragment.binding.toolbar as ActivityBinding).progressBar as ProgressBar
        // Progress restarts at 0 and the bar is shown with 0, View.VISIBLE; onPageFinished hides
        // it again with 4, View.INVISIBLE.
        progressBar.setProgress(0)
        progressBar.setVisibility(0)
        (fragment.activity as? BrowserActivity)?.updateUi()
    }
}
