// Stand-in for the RPC library's service-filter service interface; core.ServiceFilterManager is
// its implementation.
package discovery

interface ServiceFilterHandler
