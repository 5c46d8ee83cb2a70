// Stand-in for an HTTP client library's internal wrapper of a wrapped call (a).
package uj

class c_2(@JvmField val a: d_2)
