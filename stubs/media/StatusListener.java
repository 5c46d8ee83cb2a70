// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: a
// listener of a player's status changes.
package media;

public interface StatusListener {
    void onStatusChange(DeviceStatus status, long timestamp);
}
