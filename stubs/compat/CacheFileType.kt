// Stand-in for the animation library's network-cache file types: suffix is each type's file
// extension.
package compat

enum class CacheFileType(@JvmField val suffix: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz")
}
