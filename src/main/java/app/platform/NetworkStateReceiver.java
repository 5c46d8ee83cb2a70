/*
 * Tracks which network the device uses and posts a NetworkFlags copy to the handler whenever
 * usable connectivity changes. The constructor reads the active network once, sets bluetooth off
 * and mobile disallowed, and posts the initial flags. For each broadcast, handleBroadcast updates
 * the connected flag, the mobile preference or the bluetooth state. After a connectivity or
 * mobile-preference broadcast it re-checks the previous and the current network. It then either
 * posts new flags directly or, for wifi and ethernet, submits a task to the worker pool.
 * networkType, pendingTask and state are shared across these calls and read again on the next
 * broadcast.
 */
package app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.facebook.internal.i_2;

import app.concurrent.RunnableCallable;
import app.task.NetworkFlags;
import app.task.ThreadUtils;
import app.task.TimedCallable;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * True when the last connectivity broadcast did not set its noConnectivity extra. It starts
     * false.
     */
    public boolean connected;
    public final Handler handler;
    // Type 8 stands for "no usable network"
    public int networkType;
    /**
     * Handle of the worker-pool task submitted when wifi or ethernet becomes the current network.
     * It is cancelled and cleared when that network is lost.
     */
    public Future pendingTask;
    /**
     * Live flags that are changed in place. postState is always given new NetworkFlags(state)
     * rather than state itself.
     */
    public final NetworkFlags state;

    public NetworkStateReceiver(Context context, Handler handler) {
        // The type stays 8 when the context, the connectivity manager or the active network is
        // missing. Otherwise it takes the active network's type, for example 1 for wifi.
        int type = 8;
        this.networkType = 8;
        this.connected = false;
        this.pendingTask = null;
        this.handler = handler;
        this.state = new NetworkFlags();
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
            if (manager == null) {
                i_2.c("NetworkStateChangeListener", "isWifiOrEthernetConnected: returning false: No connectivity manager found", null);
            } else {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info == null) {
                    i_2.b("NetworkStateChangeListener", "isWifiOrEthernetConnected: returning false: No active network", null);
                } else {
                    type = info.getType();
                    i_2.b("NetworkStateChangeListener", "isWifiOrEthernetConnected: current active network: " + type, null);
                }
            }
        }
        this.networkType = type;
        this.updateFlags(type);
        this.state.bluetooth = false;
        // Mobile data starts disallowed until a mobile-preference broadcast turns it on.
        this.setMobileAllowed(false);
        this.postState(new NetworkFlags(this.state));
    }

    public final boolean isNetworkConnected(int type, ConnectivityManager connectivityManager) {
        boolean connected = false;
        // Wifi (1) and ethernet (9) always qualify, and mobile (0) qualifies only while mobilePref
        // is true. Any other type returns false without asking the manager. For example, type 0
        // with mobilePref false gives false even when mobile is connected.
        if (type != 1 && type != 9 && (type != 0 || !this.state.mobilePref)) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }

    public final void postState(NetworkFlags flags) {
        // Builds a task from this receiver and the flags and posts it, so it runs on the handler's
        // thread, not in the caller.
        androidx.appcompat.widget.j_2 task = new androidx.appcompat.widget.j_2(this, 12, flags);
        this.handler.post(task);
    }

    public final void setMobileAllowed(boolean allowed) {
        StringBuilder stringBuilder = new StringBuilder("setIsMobileConnectionAllowed ");
        stringBuilder.append(allowed);
        i_2.g("NetworkStateChangeListener", stringBuilder.toString(), null);
        this.state.mobilePref = allowed;
    }

    public final void updateFlags(int type) {
        NetworkFlags networkFlags = this.state;
        // Type 1 or 9 sets both flags. Type 0 sets only wifiEthMobile, and only while mobilePref
        // is true. Type 8 or any other type clears both.
        boolean value = type == 1 || type == 9;
        networkFlags.wifiEth = value;
        value = type == 1 || type == 9 || type == 0 && networkFlags.mobilePref;
        networkFlags.wifiEthMobile = value;
    }

    public final void handleBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        i_2.g("NetworkStateChangeListener", "onReceive intent : " + action, null);
        boolean connectivityChange = "android.net.conn.CONNECTIVITY_CHANGE".equals(action);
        NetworkFlags state = this.state;
        if (connectivityChange) {
            this.connected = !intent.getBooleanExtra("noConnectivity", false);
        } else if ("com.amazon.whisperplay.intent.mobile".equals(action)) {
            this.setMobileAllowed(intent.getBooleanExtra("com.amazon.whisperplay.intent.mobile.extra", false));
        } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
            // 12 is the "adapter on" state
            state.bluetooth = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 12;
        }
        // Only connectivity and mobile-preference broadcasts go on to re-evaluate the network. A
        // bluetooth change only posts the flags, and any other action returns with no effect.
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(action) && !"com.amazon.whisperplay.intent.mobile".equals(action)) {
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                this.postState(new NetworkFlags(state));
            }
            return;
        }
        ConnectivityManager manager;
        // The manager is fetched only while connected. If it is missing, that is reported and the
        // disconnected branch below runs.
        if (this.connected) {
            manager = (ConnectivityManager) context.getSystemService("connectivity");
            if (manager == null) {
                i_2.c("NetworkStateChangeListener", "No connectivity manager found on platform", null);
            }
        } else {
            manager = null;
        }
        if (this.connected && manager != null) {
            // If the network tracked before is still connected, nothing changes and nothing is
            // posted.
            boolean lastConnected = this.isNetworkConnected(this.networkType, manager);
            i_2.b("NetworkStateChangeListener", "lastActiveNetwork, " + this.networkType + ", is connected? " + lastConnected, null);
            if (!lastConnected) {
                // When a tracked network is lost, the type resets to 8, any pending wifi task is
                // cancelled, and the cleared flags are posted before a replacement is looked for.
                if (this.networkType != 8) {
                    this.networkType = 8;
                    this.updateFlags(8);
                    Future task = this.pendingTask;
                    if (task != null) {
                        task.cancel(true);
                        this.pendingTask = null;
                    }
                    this.postState(new NetworkFlags(state));
                }
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null) {
                    i_2.b("NetworkStateChangeListener", "currActiveNetwork: " + info.getType() + " " + info.getTypeName(), null);
                    // Example: wifi (1) drops and mobile (0) is active with mobilePref true.
                    // networkType becomes 0 and wifiEth stays false, so the flags are posted
                    // directly.
                    if (this.isNetworkConnected(info.getType(), manager)) {
                        i_2.b("NetworkStateChangeListener", "currActiveNetwork: " + info.getType() + " " + info.getTypeName() + " is connected", null);
                        this.networkType = info.getType();
                        this.updateFlags(this.networkType);
                        // For wifi or ethernet, a task is submitted instead of posting here. Its
                        // handle is kept so that a later loss can cancel it.
                        if (state.wifiEth) {
                            RunnableCallable callable = new RunnableCallable(new androidx.activity.i_2(this, 20));
                            ScheduledExecutorService scheduler = ThreadUtils.mainScheduler;
                            TimedCallable timedCallable = new TimedCallable("NetworkStateChangeListener", callable);
                            this.pendingTask = ThreadUtils.workerPool.submit(timedCallable);
                        } else {
                            this.postState(new NetworkFlags(state));
                        }
                    }
                }
            }
        } else {
            // No connectivity or no manager: if the tracked type counted as usable, the flags are
            // cleared, the pending task is cancelled and the change is posted. networkType is
            // reset to 8 in every case.
            int type = this.networkType;
            if (type == 9 || type == 1 || (state.mobilePref && type == 0)) {
                this.updateFlags(8);
                Future task = this.pendingTask;
                if (task != null) {
                    task.cancel(true);
                    this.pendingTask = null;
                }
                this.postState(new NetworkFlags(state));
            }
            this.networkType = 8;
            i_2.b("NetworkStateChangeListener", "No connectivity, returning", null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.handleBroadcast(context, intent);
    }
}
