// Stand-in for the java.net HTTP transport, whose private SUPPORTED_METHODS the method-override case
// reads: the methods HttpURLConnection can send, sorted (the case binary-searches them).
package transport

import com.google.api.client.http.HttpMethods as Methods
import com.google.api.client.http.HttpTransport

abstract class HttpMethods : HttpTransport() {
    companion object {
        @JvmField
        val SUPPORTED_METHODS: Array<String> =
            arrayOf(Methods.DELETE, Methods.GET, Methods.HEAD, Methods.OPTIONS, Methods.POST, Methods.PUT, Methods.TRACE).apply { sort() }
    }
}
