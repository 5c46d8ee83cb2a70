// Stand-in for the protocol library's list (and set) header that AbstractProtocol writes and
// reads: the element type and the element count.
package br

class ListHeader(@JvmField val elemType: Byte, @JvmField val size: Int)
