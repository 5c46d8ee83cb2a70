// The recovered names of OkHttp's response and a builder over its public newBuilder(): body is the
// body the built response gets.
package http

import okhttp3.Response
import okhttp3.ResponseBody

typealias HttpResponse = Response

class HttpResponseBuilder(response: Response) {
    private val builder = response.newBuilder()

    var body: ResponseBody? = response.body

    fun build(): Response = builder.body(body).build()
}
