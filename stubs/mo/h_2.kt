// Stand-in for kotlin-reflect's internal enum-entry value: the class id a and the entry name b.
package mo

import ho.b_2
import ho.f_2

class h_2(@JvmField val a: b_2, @JvmField val b: f_2)
