// Stand-ins for the embedded web server's HTTP text pieces under their recovered names: a token of a
// header's text, and the decoding of a URL path part (percent escapes; '+' stays as written).
package http

import java.net.URLDecoder

class TextToken(@JvmField val text: String)

object UrlCodec {
    @JvmStatic
    fun decode(part: String): String = URLDecoder.decode(part.replace("+", "%2B"), "UTF-8")
}
