// Stand-in for Firebase measurement's flag table (the shrinker's name s9.r_2): B0 and a are the flags
// the project reads, and a flag's a() is its value, here the default it was defined with.
package s9

object r_2 {
    class Flag(private val defaultValue: Any) {
        fun a(): Any = defaultValue
    }

    @JvmField
    val B0 = Flag(false)

    @JvmField
    val a = Flag(false)
}
