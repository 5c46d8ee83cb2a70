/*
 * Maps a device to its service id, used when joining device types.
 */
package com.syleto.tvcast.model.model

import com.connectsdk.device.ConnectableDevice

object ServiceIdMapper : (ConnectableDevice) -> CharSequence {
    override fun invoke(device: ConnectableDevice): CharSequence {
        return device.serviceId
    }
}
