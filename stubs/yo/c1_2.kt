// Stand-in for kotlin-reflect's internal substitution statics: b is the shared instance.
package yo

class c1_2 private constructor() {
    companion object {
        @JvmField
        val b = c1_2()
    }
}
