// Stand-in for the Firebase messaging RPC client's static request code (read only).
package rpc

object RpcClient {
    @JvmField
    var code: Int = 0
}
