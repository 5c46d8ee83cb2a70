// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: a
// player's state as app.player.PlayerDevice.toStatus gives it (1..7, 8 for any other).
package media;

public final class DeviceStatus {
    public final int state;

    public DeviceStatus(int state) {
        this.state = state;
    }
}
