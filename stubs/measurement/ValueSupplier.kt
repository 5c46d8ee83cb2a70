// Stand-in for Firebase measurement's flag supplier under its recovered name: getDurationMillis reads
// the value.
package measurement

interface ValueSupplier {
    fun getDurationMillis(): Any
}
