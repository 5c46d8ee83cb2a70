// Stand-in for the protocol library's field header that AbstractProtocol writes and reads. Only
// the type is used.
package br

class FieldHeader
