// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// handle of a call submitted to a player (app.player.DiscoveryFuture), a future of its result.
package api;

import java.util.concurrent.Future;

public interface DiscoveryHandle extends Future {
}
