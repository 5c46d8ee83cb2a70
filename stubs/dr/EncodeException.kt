// Stand-in for the protocol library's checked exception thrown while encoding, which
// AbstractProtocol's read and write methods declare. Only the type is used.
package dr

class EncodeException : Exception()
