// Stand-in for a database holder (the shrinker's name c_2): c caches the support wrapper of the
// database it was last handed (AppHelper.getOrCreateSupportDb).
package id

open class c_2 {
    @JvmField
    var c: Any? = null
}
