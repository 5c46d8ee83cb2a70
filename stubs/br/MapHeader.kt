// Stand-in for the protocol library's map header that AbstractProtocol writes and reads: the key
// and value types and the entry count.
package br

class MapHeader(@JvmField val keyType: Byte, @JvmField val valueType: Byte, @JvmField val size: Int)
