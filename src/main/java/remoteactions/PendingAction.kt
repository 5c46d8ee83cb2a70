package remoteactions

/**
 * A remote key press that passed the premium and connection checks (RemoteActionCallback case 5):
 * running it hands true to the key's callback, which then sends the key. [kind] 1 is the only
 * kind the remote screens make.
 */
class PendingAction(val kind: Int, val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}
