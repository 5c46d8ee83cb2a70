// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// object WhisperPlayController keeps as its route listener's lock.
package app.player;

public final class RegistrationLock {
}
