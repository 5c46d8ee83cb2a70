// Stand-in for a library state object that belongs to a compat.BridgeAdapter: it holds its
// adapter.
package support

import compat.BridgeAdapter

class AdapterState(@JvmField val adapter: BridgeAdapter)
