/*
 * Wraps a list of connectable devices and ranks them by a fixed service-id priority. The preferred
 * device, the comma-joined type string and the connected flag are each recomputed from that list
 * on every read.
 */
package com.syleto.tvcast.model.model

import com.connectsdk.device.ConnectableDevice

data class CastDevice(val devices: List<ConnectableDevice> = mutableListOf()) {

    private fun sortDevices(): List<ConnectableDevice> {
        // Devices are ordered by the position of their service id in this list.
        val serviceIds = arrayListOf(
            "webOS TV",
            "Chromecast",
            "AndroidTV",
            "AndroidTV2",
            "DLNA",
            "Roku",
            "FireTV",
            "Netcast TV",
            "DIAL"
        )
        return devices.sortedWith(SelectorComparator(ServiceIdOrderComparator(serviceIds), 0))
    }

    val connectableDevice: ConnectableDevice
        get() {
        // Throws on an empty list. For example, a Roku entry plus a webOS TV entry yields the
        // webOS TV one.
        return sortDevices().first()
    }

    val deviceType: String
        get() {
        return sortDevices().joinToString(separator = ",", transform = ServiceIdMapper)
    }

    val isSelected: Boolean
        get() = devices.any { it.isConnected }
}
