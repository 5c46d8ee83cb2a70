// Stand-in for the Meta SDK's web dialog (sign-in SDK, not served): nothing is ever shown, so
// cancel() (the close button's click, merged click class a_2 kind 1) has nothing to close.
package com.facebook.internal;

public class t0_2 {

    public void cancel() {
    }
}
