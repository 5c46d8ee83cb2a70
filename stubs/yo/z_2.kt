// Stand-in for kotlin-reflect's internal Kotlin type: E0() unwraps it, z0() its arguments, B0() its
// constructor (its type parameters, and a() its classifier, as TaskLambda kind 4 reads it), C0()
// whether it is marked nullable.
package yo

abstract class z_2 {
    abstract fun E0(): z_2

    abstract fun z0(): List<f1_2>

    abstract fun B0(): Constructor

    abstract fun C0(): Boolean

    /** The type constructor: its type parameters and its classifier. */
    interface Constructor {
        fun getParameters(): List<jn.a1_2>

        fun a(): Any?
    }
}
