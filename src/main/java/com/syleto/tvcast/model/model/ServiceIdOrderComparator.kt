/*
 * Orders devices by the index of their service id in a supplied priority list.
 */
package com.syleto.tvcast.model.model

import com.connectsdk.device.ConnectableDevice
import java.io.Serializable

class ServiceIdOrderComparator(val serviceIds: ArrayList<String>) :
    Serializable, (ConnectableDevice, ConnectableDevice) -> Int {
    override fun invoke(device1: ConnectableDevice, device2: ConnectableDevice): Int {
        // Ids absent from the list get index -1 and sort ahead of listed ones.
        return serviceIds.indexOf(device1.serviceId).compareTo(serviceIds.indexOf(device2.serviceId))
    }
}
