// Stand-in for the protocol library's checked exception that AbstractProtocol's read and write
// methods declare. Only the type is used.
package ar

class DeviceLookupException : Exception()
