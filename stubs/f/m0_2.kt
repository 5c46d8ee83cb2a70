// Stand-in for an HTTP client library's internal connection: the request a and whether its scheme
// is secure (b).
package f

import qj.r_2

class m0_2(@JvmField val a: r_2, @JvmField val b: Boolean)
