/*
 * Turns registrar callbacks about remote services into player events for
 * WhisperPlayController.callback. Only services whose sid equals the route string given to the
 * constructor count. serviceAdded reports a player as discovered unless it arrived over the
 * "tcomm" route, and routeRemoved reports it as lost and drops it from the shared devices map.
 * Devices for which d_2.U returns true are ignored, and the other registrar events are only
 * logged.
 */
package app.player;

import android.util.Log;

import androidx.recyclerview.widget.u_2;

import com.google.android.gms.internal.measurement.f5_2;

import app.device.rpc.Device;
import registrar.RegistrarCallback;
import app.device.rpc.ServiceDescription2;
import app.rpc.ServiceProcessor;
import app.server.EmptyDescriptionService;

public final class RegistrarListener extends EmptyDescriptionService implements RegistrarCallback {
    /**
     * The field is static, so all instances share one route and the latest constructor call wins.
     */
    public static String route;

    public RegistrarListener(String service) {
        route = service;
    }

    @Override
    public final Object getPayload() {
        return this;
    }

    @Override
    public final void routeRemoved(Device device, ServiceDescription2 description, String routeId) {
        if (com.bumptech.glide.d_2.U(device)) {
            return;
        }
        // A removal on any route counts as the player being lost, tcomm included, unlike
        // additions.
        if (description.sid.equals(route)) {
            StringBuilder sb = new StringBuilder();
            sb.append("RegistrarCb: route removed - ");
            u_2.v(sb, device.uuid, " [", routeId, "] remain routes");
            sb.append(device.routes.toString());
            Log.d("RegistrarListener", sb.toString());
            if (WhisperPlayController.callback != null) {
                try {
                    // Removing the entry makes later uuid lookups miss. If nothing was cached, a
                    // new PlayerDevice still carries the uuid, so the client can match it by
                    // equals.
                    PlayerDevice player = (PlayerDevice) WhisperPlayController.devices.remove(device.uuid);
                    if (player == null) {
                        player = new PlayerDevice(device);
                    }
                    WhisperPlayController.callback.playerLost(player);
                } catch (Exception e) {
                    Log.e("WPControllerAdapter", "Exception in client discovery (removed) callback", e);
                }
            }
        }
    }

    @Override
    public final void discoveryComplete(String str) {
        Log.d("RegistrarListener", "RegistrarCb: discovery complete");
    }

    @Override
    public final void searchComplete(String str) {
        Log.d("RegistrarListener", "RegistrarCb: search complete entered");
    }

    @Override
    public final ServiceProcessor getProcessor() {
        Log.d("RegistrarListener", "RegistrarCb: create processor");
        return new android.support.v4.media.e_2(this, 19);
    }

    @Override
    public final void serviceAdded(Device device, ServiceDescription2 description, String routeId) {
        if (com.bumptech.glide.d_2.U(device)) {
            return;
        }
        if (description.sid.equals(route)) {
            // Additions over tcomm are skipped; initRegistrar also leaves tcomm out of its channel
            // list.
            if (!routeId.equals("tcomm")) {
                Log.d("RegistrarListener", f5_2.n(new StringBuilder("RegistrarCb: service added - "), device.uuid, " [", routeId, "]"));
                if (WhisperPlayController.callback != null) {
                    try {
                        // The lookup does not insert, so a PlayerDevice created here is never
                        // added to devices.
                        PlayerDevice player = (PlayerDevice) WhisperPlayController.devices.get(device.uuid);
                        if (player == null) {
                            player = new PlayerDevice(device);
                        }
                        WhisperPlayController.callback.playerDiscovered(player);
                    } catch (Exception e) {
                        Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
                    }
                }
            }
        }
    }
}
