// Stand-in for Glide's cache of model loaders per model class (private in Glide): a map.
package loader

class LoaderCache {
    @JvmField
    val loaders = HashMap<Class<*>, Any?>()
}
