/*
 * Fans device status reports out to listeners. notifyStatus finds the PlayerDevice stored under
 * the id in WhisperPlayController.devices, converts the result with PlayerDevice.toStatus once per
 * listener, and calls each listener in turn. The service returns itself as its payload and wraps
 * itself in a BridgeAdapter as its processor.
 */
package app.player;

import android.util.Log;

import java.util.ArrayList;

import compat.BridgeAdapter;
import media.DeviceStatus;
import media.StatusListener;
import app.rpc.ServiceProcessor;
import rpc.DeviceStatusResult;
import app.server.EmptyDescriptionService;

public final class DeviceStatusService extends EmptyDescriptionService implements statusevents.StatusListener {
    @Override
    public final Object getPayload() {
        return this;
    }

    @Override
    public final ServiceProcessor getProcessor() {
        return new BridgeAdapter(this, 20);
    }

    /**
     * An unknown device id does nothing; a failure in conversion or in one listener is logged and
     * the rest of the listeners still run.
     */
    public static void notifyStatus(String deviceId, DeviceStatusResult statusResult, long timestamp) {
        PlayerDevice device = (PlayerDevice) WhisperPlayController.devices.get(deviceId);
        if (device != null) {
            ArrayList<StatusListener> listeners = device.listeners;
            for (StatusListener statusListener : listeners) {
                try {
                    DeviceStatus status = PlayerDevice.toStatus(statusResult);
                    statusListener.onStatusChange(status, timestamp);
                } catch (Exception e) {
                    Log.e("PlayerDeviceImpl", "Error calling status listener", e);
                }
            }

        }
    }
}
