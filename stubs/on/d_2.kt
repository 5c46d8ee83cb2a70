// Stand-in for kotlin-reflect's internal reflective Kotlin class finder: b(classId, version) finds a class (null when none); the result holds the binary class in g.
package on

abstract class d_2 : ao.x_2 {
    abstract fun b(classId: ho.b_2, version: go.g_2): Result?

    class Result(@JvmField val g: ao.b0_2?)
}
