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

/** A device, one of its services and the explorer that saw it. */
class SingleServiceArgs {
    @JvmField var device: Device? = null
    @JvmField var serviceDescription: ServiceDescription2? = null
    @JvmField var explorerId: String? = null

    fun read(input: AbstractProtocol) {
        input.readStructBegin()
        while (true) {
            val field = input.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 12.toByte() -> device = Device().also { it.read(input) }
                field.id == 2.toShort() && field.type == 12.toByte() ->
                    serviceDescription = ServiceDescription2().also { it.read(input) }
                field.id == 3.toShort() && field.type == 11.toByte() -> explorerId = input.readString()
                else -> ProtocolUtil.skip(input, field.type)
            }
            input.readFieldEnd()
        }
        input.readStructEnd()
    }
}

/** A device, the list of its services and the explorer that saw them. */
class ServiceListArgs {
    @JvmField var device: Device? = null
    @JvmField var serviceDescription: List<ServiceDescription2>? = null
    @JvmField var explorerId: String? = null

    fun read(input: AbstractProtocol) {
        input.readStructBegin()
        while (true) {
            val field = input.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 12.toByte() -> device = Device().also { it.read(input) }
                field.id == 2.toShort() && field.type == 15.toByte() -> {
                    val header = input.readListBegin()!!
                    val list = ArrayList<ServiceDescription2>(header.size)
                    repeat(header.size) { list.add(ServiceDescription2().also { it.read(input) }) }
                    input.readListEnd()
                    serviceDescription = list
                }
                field.id == 3.toShort() && field.type == 11.toByte() -> explorerId = input.readString()
                else -> ProtocolUtil.skip(input, field.type)
            }
            input.readFieldEnd()
        }
        input.readStructEnd()
    }
}
