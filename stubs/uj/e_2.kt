// Stand-in for an HTTP client library's internal URL: h() gives its scheme; a(url) reads one, a
// body of the library that is not in this build, so it is not run here.
package uj

interface e_2 {
    fun h(): String

    companion object {
        @JvmStatic
        fun a(url: Any?): e_2 = throw UnsupportedOperationException("library body not in this build")
    }
}
