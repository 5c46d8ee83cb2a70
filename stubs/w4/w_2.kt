// Stand-in for a class that the shrinker filled with the device-link registrar's result field
// descriptions (app.wrapper.ServiceWrapper's replies): every result is field 0, a struct (12) or a
// list (15).
package w4

import br.c_2

object w_2 {
    @JvmField val b = c_2(12, 0)
    @JvmField val c = c_2(15, 0)
    @JvmField val f = c_2(15, 0)
    @JvmField val h = c_2(15, 0)
    @JvmField val i = c_2(15, 0)
    @JvmField val k = c_2(15, 0)
    @JvmField val l = c_2(12, 0)
    @JvmField val m = c_2(12, 0)
}
