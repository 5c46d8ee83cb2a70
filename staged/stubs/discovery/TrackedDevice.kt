// Stand-in for WhisperLink's tracked device entry of a connection session: the device it tracks.
package discovery

import app.device.rpc.Device

class TrackedDevice(@JvmField val device: Device)
