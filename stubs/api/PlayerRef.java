// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: a
// discovered player, as the app holds it (app.player.PlayerDevice is the one implementation).
package api;

public interface PlayerRef {
}
