// Stand-ins for the barcode library's Data Matrix encoder internals under the shrinker's names (the
// library is not in the build; nothing in the app writes a barcode): c_2 an encodation, d_2 the
// encoder's context (a the message, b the shape hint, c the codewords, d the position, e the next
// encodation (-1: stay), f the symbol, g the characters skipped at the end), g_2 the shape hints.
// The symbol table, the error correction and the encodations themselves are not rebuilt: they throw.
package ke

enum class g_2 { FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE }

interface c_2 {
    fun m(context: d_2)
}

class d_2(@JvmField val a: String) {
    @JvmField var b: g_2? = g_2.FORCE_NONE
    @JvmField val c = StringBuilder(a.length)
    @JvmField var d = 0
    @JvmField var e = -1
    @JvmField var f: f_2 = f_2(0, 0, 0, 0, 0)
    @JvmField var g = 0

    /** The codewords written so far. */
    fun a() = c.length

    /** The character at the position. */
    fun b() = a[d]

    /** Whether characters are left before the skipped end. */
    fun c() = d < a.length - g

    /** Picks the symbol for that many codewords once the current one is too small. */
    fun d(count: Int) {
        if (f.b < count) f = f_2.e(count, b ?: g_2.FORCE_NONE)
    }

    fun e(codeword: Char) {
        c.append(codeword)
    }
}

class f_2(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val h: Int,
) {
    fun a(block: Int): Int = throw UnsupportedOperationException(NOT_REBUILT)

    fun b(): Int = throw UnsupportedOperationException(NOT_REBUILT)

    fun c(): Int = throw UnsupportedOperationException(NOT_REBUILT)

    fun d(): Int = throw UnsupportedOperationException(NOT_REBUILT)

    companion object {
        const val NOT_REBUILT = "the barcode library's Data Matrix encoder is not rebuilt here"

        @JvmStatic
        fun e(dataCodewords: Int, shape: g_2): f_2 = throw UnsupportedOperationException(NOT_REBUILT)
    }
}

object e_2 {
    @JvmStatic
    fun a(eccCount: Int, codewords: String): String = throw UnsupportedOperationException(f_2.NOT_REBUILT)
}

/** An encodation (0) or a writer (1) of the merged class. */
class b_2(@JvmField val kind: Int) : c_2, ge.e_2 {
    override fun m(context: d_2): Unit = throw UnsupportedOperationException(f_2.NOT_REBUILT)

    override fun c(contents: String, format: ge.a_2, width: Int, height: Int, hints: Map<Any?, Any?>?): ie.b_2 =
        throw UnsupportedOperationException("the barcode library's $format writer is not rebuilt here")
}

class h_2(@JvmField val kind: Int) : c_2 {
    override fun m(context: d_2): Unit = throw UnsupportedOperationException(f_2.NOT_REBUILT)
}
