// Stand-in for a shrinker-merged class in the barcode library's writer role (24); the library is not
// in the build and it throws.
package r7

class c_2(@JvmField val kind: Int) : ge.e_2 {
    override fun c(contents: String, format: ge.a_2, width: Int, height: Int, hints: Map<Any?, Any?>?): ie.b_2 =
        throw UnsupportedOperationException("the barcode library's $format writer is not rebuilt here")
}
