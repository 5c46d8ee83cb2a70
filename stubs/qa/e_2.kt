// Stand-in for a shrinker-merged class: the Meta SDK's attribution identifiers (H(context) reads
// them; without the SDK there are none, so it answers null), and, made with a kind, the barcode
// library's C40 encodation (0) and a writer (1), which are not rebuilt here and throw. Only the
// members that the project calls.
package qa

import android.content.Context

class e_2(@JvmField val kind: Int) : ge.e_2, ke.c_2 {
    constructor() : this(-1)

    override fun c(contents: String, format: ge.a_2, width: Int, height: Int, hints: Map<Any?, Any?>?): ie.b_2 =
        throw UnsupportedOperationException("the barcode library's $format writer is not rebuilt here")

    override fun m(context: ke.d_2): Unit = throw UnsupportedOperationException(ke.f_2.NOT_REBUILT)

    companion object {
        @JvmStatic
        fun H(context: Context?): Any? = null
    }
}
