// Stand-in for kotlin-reflect's internal name: j(text) makes one and b() gives its text back.
package ho

class f_2(private val text: String) {
    fun b(): String = text

    companion object {
        @JvmStatic
        fun j(text: String): f_2 = f_2(text)
    }
}
