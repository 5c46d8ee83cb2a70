// Stand-in for the RPC library's service filter over a filter description.
package filters

class ServiceFilter(@JvmField val filter: Any)
