// Stand-in for the protocol library's transport that AbstractProtocol's getSerializer hands back.
// Only the type is used.
package dr

interface Serializer
