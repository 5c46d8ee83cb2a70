// Stand-in for the protocol library's checked exception thrown while decoding, which
// AbstractProtocol's read methods declare. Only the type is used.
package br

class DecodeException : Exception()
