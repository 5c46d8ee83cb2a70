// Stand-in for kotlin-reflect's internal variance, in the order the callers' ordinals read it.
package yo

enum class q1_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE,
}
