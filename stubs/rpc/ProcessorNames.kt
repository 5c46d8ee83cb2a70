// The device-link platform's RPC names as the merged holder (android/support/v4/media/TypedHolder)
// imports them: its service processor (handleRequest is process under the holder's name, so each one
// is also the platform's app.rpc.ServiceProcessor), the processing failure it declares and the
// application error a processor writes back.
package rpc

import app.ads.base.AbstractProtocol

typealias ProcessingException = errors.DeviceLookupException
typealias ApplicationException = thrift.ApplicationError

interface ServiceProcessor : app.rpc.ServiceProcessor {
    fun handleRequest(input: AbstractProtocol, output: AbstractProtocol): Boolean

    override fun process(input: AbstractProtocol, output: AbstractProtocol): Boolean = handleRequest(input, output)
}
