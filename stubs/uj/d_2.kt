// Stand-in for an HTTP client library's internal wrapper of a call (a).
package uj

import jj.b_2

class d_2(@JvmField val a: b_2)
