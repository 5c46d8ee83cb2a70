// Stand-in for kotlin-reflect's internal plain type projection: it holds its type and variance (invariant unless given).
package yo

class k0_2 @JvmOverloads constructor(private val type: z_2, private val variance: q1_2 = q1_2.INVARIANT) : f1_2 {
    override fun getType(): z_2 = type

    override fun b(): q1_2 = variance

    override fun c(): Boolean = false
}
