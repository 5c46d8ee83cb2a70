// Stand-in for WhisperLink's record of a device whose routes changed: the device as reported and
// the ids of the routes removed from it (null until one is removed).
package discovery

class DeviceChange {
    @JvmField
    var device: Any? = null

    @JvmField
    var removedRoutes: ArrayList<String>? = null

    companion object {
        @JvmStatic
        fun addRemovedRoute(change: DeviceChange, routeId: String) {
            val routes = change.removedRoutes ?: ArrayList<String>().also { change.removedRoutes = it }
            routes.add(routeId)
        }
    }
}
