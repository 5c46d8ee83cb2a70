// Stand-in for kotlin-reflect's internal variance statics: b(parameter, projection) is the variance an argument has in effect; b is the shared instance.
package yo

class l1_2 private constructor() {
    companion object {
        @JvmField
        val b = l1_2()

        @JvmStatic
        fun b(parameter: q1_2, projection: q1_2): q1_2 = when {
            parameter == q1_2.INVARIANT -> projection
            projection == q1_2.INVARIANT || projection == parameter -> parameter
            else -> throw IllegalArgumentException("Conflicting variances: $parameter and $projection")
        }
    }
}
