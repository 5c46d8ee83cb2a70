// Stand-in for the Meta login device-auth dialog (sign-in SDK, not served). It holds no request and
// shows nothing; only the members that the project's merged click classes call are written:
// y0() (the cancel click, a_2 kind 2) and the retry members read by DialogActionClickListener.
package com.facebook.login;

import android.app.Dialog;
import android.view.View;

public class DeviceAuthDialog {

    /** The stand-in's view-state code (no real dialog: always 0). */
    public static int B0 = 0;

    /** The dialog that shows the view; null, as nothing is shown. */
    public Dialog l0;

    /** The pending request; null, as no request is made. */
    public Object A0;

    /** Cancel: there is no request to cancel. */
    public void y0() {
    }

    /** The dialog's content view; none in the stand-in. */
    public View x0(boolean isSmartLogin) {
        return null;
    }

    /** Starts polling the given request; there is none to poll in the stand-in. */
    public void E0(Object request) {
    }
}
