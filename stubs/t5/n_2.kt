// Stand-in for a library-internal pair result: holds the two parts it is built from.
package t5

import l0.d_2
import u8.i_2

class n_2(
    @JvmField val a: i_2,
    @JvmField val b: d_2,
)
