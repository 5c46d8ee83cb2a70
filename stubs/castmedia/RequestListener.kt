// Stand-in for the Cast framework's media request listener: told when a request is sent and when it
// completes (status code, request id, result).
package castmedia

interface RequestListener {
    fun onRequestSent(requestId: Long)

    fun onRequestCompleted(status: Int, requestId: Long, result: RequestResult?)
}
