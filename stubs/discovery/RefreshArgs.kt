// Stand-in for the RPC library's arguments of a refresh call that compat.BridgeAdapter kind 19 serves:
// the same struct as AddServiceFilterArgs (a filter and a callback).
package discovery

class RefreshArgs : AddServiceFilterArgs()
