// The device-link protocol calls that the merged holder (TypedHolder) makes under names
// AbstractProtocol does not have, each handing on to the protocol call it stands for, and the
// registrar callback's service loss and the user info's fields 2 and 3 (firstName, lastName) under the
// holder's names.
package android.support.v4.media

import app.ads.base.AbstractProtocol
import app.device.rpc.Device
import app.device.rpc.ServiceDescription2
import app.device.rpc.UserInfo
import br.c_2
import com.google.android.gms.internal.ads.s31
import registrar.RegistrarCallback

internal fun AbstractProtocol.readCustomObject(): s31 = readMessageBegin()!!

internal fun AbstractProtocol.writeCustomObject(message: s31) = writeMessageBegin(message)

internal fun AbstractProtocol.writeMessageBegin(field: c_2) = writeFieldBegin(field)

internal fun AbstractProtocol.writeSetEnd() = writeStructEnd()

internal fun RegistrarCallback.serviceRemoved(device: Device?, description: ServiceDescription2?, explorerId: String?) =
    routeRemoved(device, description, explorerId)

internal val UserInfo.userName: String? get() = firstName

internal val UserInfo.userData: String? get() = lastName
