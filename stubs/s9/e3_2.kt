// Stand-in for Firebase measurement's flag supplier (the shrinker's name e3_2): zza reads the value.
package s9

interface e3_2 {
    fun zza(): Any
}
