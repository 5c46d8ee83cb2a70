// Stand-in for the recovered device-link SDK's arguments of a remoteServicesLost call: the field
// descriptors of the device (struct), the services (list of structs) and the connection mode.
package app.device.rpc;

import br.c_2;

public class RemoteServicesLostArgs {
    public static final c_2 DEVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 SERVICES_FIELD = new c_2((byte) 15, (short) 2);
    public static final c_2 CONN_MODE_FIELD = new c_2((byte) 11, (short) 3);
}
