// Stand-in for a shrinker-merged class in the barcode library's roles: a writer (28) and an
// encodation (29); the library is not in the build and they throw.
package l9

class c_2(@JvmField val kind: Int) : ge.e_2, ke.c_2 {
    override fun c(contents: String, format: ge.a_2, width: Int, height: Int, hints: Map<Any?, Any?>?): ie.b_2 =
        throw UnsupportedOperationException("the barcode library's $format writer is not rebuilt here")

    override fun m(context: ke.d_2): Unit = throw UnsupportedOperationException(ke.f_2.NOT_REBUILT)
}
