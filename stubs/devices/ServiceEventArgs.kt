// Stand-in for the device-link platform's arguments of a service event (serviceAdded, serviceRemoved,
// remoteServicesFound, remoteServicesLost): field 1 the device, field 2 its services, field 3 the
// explorer id. DiscoveryListener is the registrar's callback (registrar.RegistrarCallback).
package devices

import app.ads.base.AbstractProtocol
import app.device.rpc.Device
import app.device.rpc.ServiceDescription2
import util.ProtocolUtil

typealias DiscoveryListener = registrar.RegistrarCallback
typealias ServiceAddedArgs = SingleServiceArgs
typealias ServiceRemovedArgs = SingleServiceArgs
typealias RemoteServicesFoundArgs = ServiceListArgs
typealias RemoteServicesLostArgs = ServiceListArgs

/** Fields 1 (the device) and 3 (the explorer id) of a service event; field 2 is read by [readServices]. */
abstract class ServiceEventArgs {
    @JvmField var device: Device? = null
    @JvmField var explorerId: String? = null

    /** Reads field 2 when its [type] is the one this event carries; false leaves it to be skipped. */
    protected abstract fun readServices(input: AbstractProtocol, type: Byte): Boolean

    fun read(input: AbstractProtocol) {
        input.readStructBegin()
        while (true) {
            val field = input.readFieldBegin()
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 12.toByte() -> device = Device().also { it.read(input) }
                field.id == 2.toShort() && readServices(input, field.type) -> Unit
                field.id == 3.toShort() && field.type == 11.toByte() -> explorerId = input.readString()
                else -> ProtocolUtil.skip(input, field.type)
            }
            input.readFieldEnd()
        }
        input.readStructEnd()
    }
}

/** A device, one of its services and the explorer that saw it. */
class SingleServiceArgs : ServiceEventArgs() {
    @JvmField var serviceDescription: ServiceDescription2? = null

    override fun readServices(input: AbstractProtocol, type: Byte): Boolean {
        if (type != 12.toByte()) return false
        serviceDescription = ServiceDescription2().also { it.read(input) }
        return true
    }
}

/** A device, the list of its services and the explorer that saw them. */
class ServiceListArgs : ServiceEventArgs() {
    @JvmField var serviceDescription: List<ServiceDescription2>? = null

    override fun readServices(input: AbstractProtocol, type: Byte): Boolean {
        if (type != 15.toByte()) return false
        val header = input.readListBegin()!!
        val list = ArrayList<ServiceDescription2>(header.size)
        repeat(header.size) { list.add(ServiceDescription2().also { it.read(input) }) }
        input.readListEnd()
        serviceDescription = list
        return true
    }
}
