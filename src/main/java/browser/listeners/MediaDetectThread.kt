/*
 * Classifies one resource URL seen by the WebView as image, audio or video on a background thread
 * and reports matches to the hosting BrowserActivity through addMediaSource. detectMedia matches
 * the lowercased URL against string-array resources; image and audio matches are reported
 * directly, while a video match opens a connection and decides by the response's content type,
 * with HLS playlists from three named hosts handled by reading the playlist. Video reports go
 * through publishMedia, which builds the source from the url field.
 */
package browser.listeners

import android.content.Context
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.model.MediaSource
import com.tvcast.chromecast.tv.syleto.R
import com.syleto.tvcast.model.model.MediaType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLConnection
import java.util.Locale

class MediaDetectThread(
    url: String,
    fragment: BrowserFragment,
    context: Context,
    page: String,
    title: String
) : Thread() {

    /**
     * url feeds publishMedia and pageUrl feeds detectMedia; both start as the constructor's url
     * and nothing here changes them, so they hold the same resource URL.
     */
    private var url: String = url
    private val fragment: BrowserFragment = fragment
    private val context: Context = context
    private var page: String = page
    private var title: String = title
    private var pageUrl: String = url

    /**
     * Reached for binary/octet-stream responses and for HLS playlists from hosts outside the three
     * listed; either way it reports the resource with an empty first MediaSource argument rather
     * than the page title.
     */
    fun handleConnection(connection: URLConnection) {
        var locationHeader: String? = connection.getHeaderField("Location")
        if (locationHeader == null) {
            locationHeader = connection.url.toString()
        }
        publishMedia("")
    }

    /**
     * The source is always tagged VIDEO and always uses url; pref only becomes the first
     * MediaSource argument.
     */
    fun publishMedia(pref: String) {
        val mediaSource = MediaSource(pref, url, MediaType.VIDEO, false)
        (fragment.activity as? BrowserActivity)?.addMediaSource(mediaSource)
    }

    fun detectMedia() {
        var isVideo: Boolean
        var isAudio: Boolean
        var isImage: Boolean
        var mediaSource: MediaSource

        val videoTypes = context.resources.getStringArray(R.array.video)
        val imageTypes = context.resources.getStringArray(R.array.image)
        val audioTypes = context.resources.getStringArray(R.array.audio)

        // Matching is plain substring search on the lowercased URL, so a type entry can match
        // anywhere, including the host or query.
        var lowerUrl = pageUrl.lowercase(Locale.ROOT)

        isVideo = false
        for (vType in videoTypes) {
            if (lowerUrl.contains(vType, false)) {
                try {
                    // Compare the extension without the query string
                    val uri = URI(lowerUrl)
                    val strippedUri = URI(
                        uri.scheme,
                        uri.authority,
                        uri.path,
                        null,
                        uri.fragment
                    ).toString()

                    val isThumbnail = strippedUri.endsWith(".js") ||
                            strippedUri.endsWith(".css") ||
                            strippedUri.endsWith(".svg") ||
                            strippedUri.endsWith(".ts")

                    if (!isThumbnail) {
                        isVideo = true
                        break
                    }
                } catch (e: URISyntaxException) {
                    // A URL that URI cannot parse counts as no match for this type, and the loop
                    // continues.
                    e.printStackTrace()
                }
            }
        }

        if (isVideo) {
            // Any substring hit from this second string array cancels the video classification.
            val exceptionTypes = context.resources.getStringArray(R.array.a)
            for (eType in exceptionTypes) {
                if (lowerUrl.contains(eType, false)) {
                    isVideo = false
                    break
                }
            }
        }

        isImage = false
        for (iType in imageTypes) {
            if (lowerUrl.contains(iType, false)) {
                isImage = true
                break
            }
        }

        isAudio = false
        for (aType in audioTypes) {
            if (lowerUrl.contains(aType, false)) {
                isAudio = true
                break
            }
        }

        // The image and audio checks are independent, so one URL can be reported as both, each
        // titled with the page title and without any network access.
        if (isImage) {
            mediaSource = MediaSource(title, pageUrl, MediaType.IMAGE, false)
            (fragment.activity as? BrowserActivity)?.addMediaSource(mediaSource)
        }

        if (isAudio) {
            mediaSource = MediaSource(title, pageUrl, MediaType.AUDIO, false)
            (fragment.activity as? BrowserActivity)?.addMediaSource(mediaSource)
        }

        if (isVideo) {
            // When URL parsing or opening throws, connection stays null and nothing further is
            // reported; a failing connect is only logged.
            var connection: URLConnection? = null
            try {
                connection = URL(pageUrl).openConnection()
                connection.connect()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val headerField = connection?.getHeaderField("content-type")
            if (headerField != null && connection != null) {
                // Any type containing video or audio, e.g. video/mp2t or audio/mpeg, is published
                // at once and ends detection.
                val contentType = headerField.lowercase(Locale.ROOT)
                // Direct media types are reported as they are, titled with the page title.
                if (contentType.contains("video", false) ||
                    contentType.contains("audio", false) ||
                    contentType == "application/octet-stream" ||
                    contentType == "application/mp4" ||
                    contentType == "video/mp4"
                ) {
                    publishMedia(title)
                    return
                }

                // Types that are neither direct media, HLS nor binary/octet-stream, such as
                // text/html, fall through and report nothing.
                if (contentType != "application/x-mpegurl" &&
                    contentType != "application/vnd.apple.mpegurl" &&
                    contentType != "application/x-mpegURL; charset=UTF-8"
                ) {
                    if (contentType == "binary/octet-stream") {
                        handleConnection(connection)
                        return
                    }
                } else {
                    // HLS playlist: some hosts are handled by reading the playlist itself
                    val pageHost: String = try {
                        URL(page).host
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        ""
                    }

                    // For hosts other than the three listed, the HLS response is published through
                    // handleConnection, and detection still goes on to open the response stream
                    // below.
                    if (!pageHost.contains("twitter.com", false) &&
                        !pageHost.contains("metacafe.com", false) &&
                        !pageHost.contains("myspace.com", false)
                    ) {
                        handleConnection(connection)
                    }

                    try {
                        val inputStream = connection.inputStream
                        val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                        var readerHostUrl = URL(page)
                        var host = readerHostUrl.host

                        // Within the three hosts, a myspace.com page publishes at once and
                        // returns, a metacafe.com page builds a base path from the connection URL
                        // before the remaining lines are read, and a twitter.com page only reads
                        // the remaining lines; readLine returning null ends each loop.
                        if (host.contains("twitter.com", false) ||
                            host.contains("metacafe.com", false) ||
                            host.contains("myspace.com", false)
                        ) {
                            if (!host.contains("twitter.com", false)) {
                                if (!host.contains("metacafe.com", false)) {
                                    if (host.contains("myspace.com", false)) {
                                        connection.url.toString()
                                        publishMedia(title)
                                        return
                                    }

                                    while (true) {
                                        val line = bufferedReader.readLine() ?: break
                                        if (line.endsWith(".m3u8")) {
                                            publishMedia(title)
                                        }
                                    }
                                }

                                val baseUrl = connection.url.toString()
                                var indexOfSecondSlash = baseUrl.indexOf("/", 6)
                                val basePath = baseUrl.substring(0, indexOfSecondSlash + 1)
                            }

                            while (true) {
                                bufferedReader.readLine() ?: break
                            }
                        }
                    } catch (e: IOException) {
                        // A read failure is only logged; anything published before it stays with
                        // the activity.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Runs detectMedia on this thread, so the network calls and the addMediaSource calls happen
     * off the thread that called start.
     */
    override fun run() {
        detectMedia()
    }
}
