// Stand-ins for the barcode library's one-dimensional and other writers under the shrinker's names
// (the library is not in the build; nothing in the app writes a barcode): they throw.
package le

import ge.a_2
import ge.e_2

private fun notRebuilt(format: a_2): Nothing =
    throw UnsupportedOperationException("the barcode library's $format writer is not rebuilt here")

class b_2 : e_2 {
    override fun c(contents: String, format: a_2, width: Int, height: Int, hints: Map<Any?, Any?>?) = notRebuilt(format)
}

class d_2(@JvmField val kind: Int) : e_2 {
    override fun c(contents: String, format: a_2, width: Int, height: Int, hints: Map<Any?, Any?>?) = notRebuilt(format)
}

class g_2(@JvmField val kind: Int) : e_2 {
    override fun c(contents: String, format: a_2, width: Int, height: Int, hints: Map<Any?, Any?>?) = notRebuilt(format)
}

class h_2 : e_2 {
    override fun c(contents: String, format: a_2, width: Int, height: Int, hints: Map<Any?, Any?>?) = notRebuilt(format)
}
