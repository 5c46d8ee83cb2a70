// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// callback app.player.WhisperPlayController reports players to (found and lost).
package api;

public interface PlayerDiscoveryListener {
    void playerDiscovered(PlayerRef player);

    void playerLost(PlayerRef player);
}
