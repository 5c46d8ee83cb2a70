// Stand-in for the RPC library's base exception.
package thrift

open class ThriftError(message: String?) : Exception(message)
