/*
 * Delivers one service-added or service-removed notification to a ServiceListener that arrives as
 * the call result. The notification carries a device, a service description and a channel name.
 * mode picks the event: 0 calls onServiceAdded and any other value calls onServiceRemoved, and
 * onError picks its logged message the same way.
 */
package app.discovery2;

import app.device.rpc.Device;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceListener;
import app.task.ResultCallback;
import com.facebook.internal.i_2;
import errors.DeviceLookupException;

public final class ServiceCallback implements ResultCallback {
    public final String channelName;
    public final Device descriptor;
    public final ServiceDescription2 action;
    /**
     * Selects added for 0 and removed for any other value; the outer and inner switches in
     * onResult test this same field, so the event depends on it alone.
     */
    public final int mode;

    public ServiceCallback(Device deviceControlHandler, ServiceDescription2 deviceState, String controlChannel, int operation) {
        this.mode = operation;
        this.descriptor = deviceControlHandler;
        this.action = deviceState;
        this.channelName = controlChannel;
    }

    @Override
    public final void onResult(Object responseString) throws DeviceLookupException {
        switch (this.mode) {
            case 0:
                ServiceListener vendorInterface = (ServiceListener) responseString;
                switch (this.mode) {
                    case 0:
                        vendorInterface.onServiceAdded(this.descriptor, this.action, this.channelName);
                        return;
                    default:
                        vendorInterface.onServiceRemoved(this.descriptor, this.action, this.channelName);
                        return;
                }
            default:
                ServiceListener vendorInterface2 = (ServiceListener) responseString;
                switch (this.mode) {
                    case 0:
                        vendorInterface2.onServiceAdded(this.descriptor, this.action, this.channelName);
                        return;
                    default:
                        vendorInterface2.onServiceRemoved(this.descriptor, this.action, this.channelName);
                        return;
                }
        }
    }

    @Override
    public final void onError(int status) {
        switch (this.mode) {
            case 0:
                i_2.c("RegistrarService", "Failed to connect to service added callback: " + status, null);
                return;
            default:
                i_2.c("RegistrarService", "Failed to connect to service removed callback: " + status, null);
                return;
        }
    }
}
