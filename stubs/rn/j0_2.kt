// Stand-in for kotlin-reflect's internal report level: b is its description.
package rn

interface j0_2 {
    val b: String
}
