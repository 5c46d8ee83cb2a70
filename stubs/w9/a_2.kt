// Stand-in for Google Play services' wake lock (the shrinker's name w9.a_2): j is its tag, a the
// lock its count c is kept under, b() tells whether it is held, d() drops one hold and e()
// releases it.
package w9

class a_2(@JvmField val j: String) {
    @JvmField
    val a = Any()

    @JvmField
    var c = 0

    fun b(): Boolean = c > 0

    fun d() {
        if (c > 0) c--
    }

    fun e() {
        c = 0
    }
}
