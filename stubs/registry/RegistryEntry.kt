// Stand-in for Glide's decoder registry entry (private in Glide): the data class it decodes from and
// the resource class it yields.
package registry

class RegistryEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
