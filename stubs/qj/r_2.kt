// Stand-in for an HTTP client library's internal connection request: a is its request, whose a()
// gives the URL.
package qj

interface r_2 {
    val a: Request

    interface Request {
        fun a(): Any?
    }
}
