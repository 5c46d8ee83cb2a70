// The device-link platform's wire names as the merged holder imports them: a field header and the
// decode failure.
package rpcwire

typealias Tag = br.c_2
typealias DecodeException = protocol.DecodeException
