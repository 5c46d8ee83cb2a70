// Stand-in for kotlin-reflect's internal visibilities: d is the one an inline class's underlying property must have to be read through unbox.
package jn

class r_2 private constructor() {
    companion object {
        @JvmField
        val d = r_2()
    }
}
