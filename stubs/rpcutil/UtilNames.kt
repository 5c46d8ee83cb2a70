// The device-link platform's protocol helpers (util.ProtocolUtil: skip a field) as the merged holder imports them.
package rpcutil

typealias ProtocolUtil = util.ProtocolUtil
