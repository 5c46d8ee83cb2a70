// Stand-in for an HTTP client library's internal request: a() gives its headers, whose d(name)
// lists every value of that header (null when there is none).
package zj

interface b_2 {
    fun a(): Headers

    interface Headers {
        fun d(name: String): List<String>?
    }
}
