// Stand-in for a library class of shared statics whose characters field AbstractProtocol's pool
// constructor reads. The field holds what it is given.
package j6

object TextDefaults {
    @JvmStatic
    var characters: Any? = null
}
