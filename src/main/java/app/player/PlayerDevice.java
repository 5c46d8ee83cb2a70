/*
 * Wraps a discovered Device as a PlayerRef. Identity comes from the device uuid, remote calls are
 * queued on the device's own single-thread DiscoveryExecutor, and status listeners are kept in a
 * list that DeviceStatusService walks. toStatus turns a wire DeviceStatusResult into a
 * DeviceStatus.
 */
package app.player;

import java.util.ArrayList;

import api.DiscoveryHandle;
import api.PlayerRef;
import media.DeviceStatus;
import app.device.rpc.Device;
import rpc.DeviceStatusResult;
import rpc.StatusFlag;
import rpc.StatusType;
import text.StringUtils;

public final class PlayerDevice implements PlayerRef {
    public final DiscoveryExecutor executor;
    public final ArrayList listeners;
    public final Device info;

    public PlayerDevice(Device device) {
        this.listeners = new ArrayList();
        this.info = device;
        this.executor = new DiscoveryExecutor(this);
    }

    public static DeviceStatus toStatus(DeviceStatusResult status) {
        // Maps states FIRST through SEVENTH to codes 1 to 7, and any other state, null included,
        // to 8. For example, StatusType.THIRD gives new DeviceStatus(3).
        StatusType statusType = status.state;
        int i;
        if (statusType == StatusType.FIRST) {
            i = 1;
        } else if (statusType == StatusType.SECOND) {
            i = 2;
        } else if (statusType == StatusType.THIRD) {
            i = 3;
        } else if (statusType == StatusType.FOURTH) {
            i = 4;
        } else if (statusType == StatusType.FIFTH) {
            i = 5;
        } else {
            i = statusType == StatusType.SIXTH ? 6 : statusType == StatusType.SEVENTH ? 7 : 8;
        }
        StatusFlag condition = status.condition;
        boolean secondSet = true;
        boolean flagged = condition == StatusFlag.FOURTH || condition == StatusFlag.THIRD || condition == StatusFlag.SECOND;
        if (flagged || condition == StatusFlag.FIRST) {
            flagged = true;
        }
        DeviceStatus result = new DeviceStatus(i);
        boolean[] isSet = status.isSet;
        boolean firstSet = isSet[0];
        if (!isSet[1]) {
            secondSet = false;
        }
        return result;
    }

    /**
     * Each call runs as a ProcessTask on this device's executor, so calls to the same device run
     * in the order they were submitted. The handle returned is the DiscoveryFuture that the
     * executor creates.
     */
    public final DiscoveryHandle submit(RemoteCall call, String tips) {
        ProcessTask task = new ProcessTask(0, this, call, tips);
        return (DiscoveryHandle) this.executor.submit(task);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PlayerRef) {
            // Two players are equal when their device uuid strings match, and hashCode uses the
            // same uuid so the two stay consistent.
            String ownId = this.info.uuid;
            String otherId = ((PlayerDevice) ((PlayerRef) obj)).info.uuid;
            return ownId.equals(otherId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.info.uuid.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Device device = this.info;
        sb.append(device.friendlyName);
        sb.append(" (");
        // Appends the friendly name and " (", then StringUtils.appendField adds the uuid and the
        // closing parenthesis.
        return StringUtils.appendField(sb, device.uuid, ")");
    }
}
