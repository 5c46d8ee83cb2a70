// Stand-in for the protocol library's struct header that AbstractProtocol.readStructBegin
// returns. Only the type is used.
package j5

class Element
