// Stand-in for kotlin-reflect's internal default callable comparison: DEFAULT treats two owners as
// the same only when they are equal.
package resolve

import functions.Comparison

object CallableComparison {
    @JvmField
    val DEFAULT: Comparison = Comparison { first, second -> first == second }
}
