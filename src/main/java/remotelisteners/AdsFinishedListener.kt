package remotelisteners

import remoteactions.PendingAction

/** Runs the held key press once the ads-loading dialog has finished (shown or failed). */
class AdsFinishedListener(val action: PendingAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
