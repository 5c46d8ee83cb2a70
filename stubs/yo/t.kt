// Stand-in for kotlin-reflect's internal flexible type: I0() is its delegate.
package yo

abstract class t : z_2() {
    abstract fun I0(): z_2
}
