// Stand-in for the RPC library's arguments of a remove-service-filter call that compat.BridgeAdapter kind 19 serves:
// the same struct as AddServiceFilterArgs (a filter and a callback).
package discovery

class RemoveServiceFilterArgs : AddServiceFilterArgs()
