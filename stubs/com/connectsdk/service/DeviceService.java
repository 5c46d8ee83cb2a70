// Replacement for the Connect SDK (not served): base of one protocol a device speaks (Roku ECP,
// webOS, DLNA, DIAL...). It connects, may ask for pairing, and tells its device what happened.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.Collections;
import java.util.List;

public abstract class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    /** What a service tells the device that holds it; calls may come from any thread. */
    public interface Listener {
        void onConnectionSuccess(DeviceService service);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onDisconnect(DeviceService service, ServiceCommandError error);
    }

    protected final ServiceDescription serviceDescription;
    protected PairingType pairingType = PairingType.NONE;
    protected Listener listener;
    protected volatile boolean connected;

    protected DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    /** The service id, e.g. "Roku", "webOS TV", "DLNA", "DIAL". */
    public abstract String getServiceName();

    /** Capability names, as MediaControl.PlayState_Subscribe. */
    protected List<String> getCapabilities() {
        return Collections.emptyList();
    }

    public boolean hasCapability(String capability) {
        return getCapabilities().contains(capability);
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Services that speak stateless HTTP are connected at once. */
    public void connect() {
        connected = true;
        if (listener != null) {
            listener.onConnectionSuccess(this);
        }
    }

    public void disconnect() {
        connected = false;
        if (listener != null) {
            listener.onDisconnect(this, null);
        }
    }

    public void sendPairingKey(String pairingKey) {
    }

    protected String baseUrl() {
        return "http://" + serviceDescription.getIpAddress() + ":" + serviceDescription.getPort();
    }

    /** Runs one HTTP request in the background and reports its body to the listener. */
    protected void httpAsync(final String method, final String url, final String body,
                             final ResponseListener<Object> responseListener) {
        Util.runInBackground(() -> {
            try {
                Util.postSuccess(responseListener, (Object) Util.http(method, url, null, body));
            } catch (ServiceCommandError e) {
                Util.postError(responseListener, e);
            }
        });
    }

    protected static void notSupported(ResponseListener<?> responseListener) {
        Util.postError(responseListener, ServiceCommandError.notSupported());
    }
}
