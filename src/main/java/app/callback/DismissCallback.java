package app.callback;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action, if there is one, when the dialog is dismissed.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 action;

    /**
     * The action may be null; it is then skipped on every dismiss.
     */
    public DismissCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs again on every dismiss, not just the first.
        if (action != null) {
            action.invoke();
        }
    }
}
