// Stand-in for the protocol library's map header that AbstractProtocol writes and reads. Only the
// type is used.
package br

class MapHeader
