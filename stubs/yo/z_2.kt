// Stand-in for kotlin-reflect's internal type: B0 gives its constructor, whose a() is the
// classifier (TaskLambda kind 4). Only the members that the project calls are written.
package yo

abstract class z_2 {
    abstract fun B0(): Constructor

    interface Constructor {
        fun a(): Any?
    }
}
