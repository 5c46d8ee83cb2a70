/*
 * Opens an input stream for a URL string; a malformed string throws, and the caller must close the
 * stream.
 */
package peldero

import com.ironsource.m2_2
import java.io.InputStream
import java.net.URL

object UrlStreamOpener : m2_2 {
    override fun a(url: String): InputStream {
        return URL(url).openStream()
    }
}
