// Stand-in for the RPC library's service-filter service: it keeps each added filter with its
// callback; removing drops it, and refresh tells whether the filter is kept.
package core

import app.device.rpc.DeviceCallback
import discovery.ServiceFilterHandler
import filters.ServiceFilter

open class ServiceFilterManager : ServiceFilterHandler {
    private val filters = HashMap<Any?, DeviceCallback?>()

    fun addServiceFilter(filter: Any?, callback: DeviceCallback?) {
        synchronized(filters) { filters[filter] = callback }
    }

    fun removeServiceFilter(filter: ServiceFilter, callback: DeviceCallback?) {
        synchronized(filters) { filters.remove(filter.filter) }
    }

    fun refresh(filter: Any?, callback: DeviceCallback?): Boolean = synchronized(filters) { filters.containsKey(filter) }
}
