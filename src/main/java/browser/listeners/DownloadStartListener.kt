package browser.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.syleto.browser.fragment.BrowserFragment

class DownloadStartListener(private val fragment: BrowserFragment) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Downloads are handed to whichever app can view the URL
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        // User agent, content disposition, MIME type and length are ignored, so the app that
        // receives the URL decides how to fetch it.
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can view this URL
        }
    }
}
