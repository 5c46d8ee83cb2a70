// Stand-in for Ktor's client request data as the project's merged lambda reads it: its URL's
// parameters.
package request

import params.Parameters

class HttpRequestData(val url: Url) {
    class Url(val parameters: Parameters)
}
