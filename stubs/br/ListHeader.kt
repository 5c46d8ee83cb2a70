// Stand-in for the protocol library's list (and set) header that AbstractProtocol writes and
// reads. Only the type is used.
package br

class ListHeader
