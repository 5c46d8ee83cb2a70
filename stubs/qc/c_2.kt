// Stand-in for the Firebase transport sender (the shrinker's name qc.c_2): h is the transport that
// it sends through.
package qc

class c_2(@JvmField val h: Any?)
