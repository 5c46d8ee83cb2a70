// Stand-in for kotlin-reflect's internal caller that throws (a is its shared instance).
package en

class y_2 private constructor() : d_2 {
    companion object {
        @JvmField
        val a = y_2()
    }
}
