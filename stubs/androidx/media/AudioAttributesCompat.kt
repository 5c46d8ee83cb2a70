// Stand-in for androidx.media's audio attributes (the library is not in the build): b is the static
// flag that compat.BridgeAdapter's attributes-builder constructor reads. Only that member is
// written.
package androidx.media

class AudioAttributesCompat {
    companion object {
        @JvmField
        var b: Boolean = false
    }
}
