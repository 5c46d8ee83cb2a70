// Reads the material bottom sheet behavior's package-private settling members that a merged case
// uses (under their shrunk names): M(behavior) is its drag helper, L(behavior) its state, and
// J(behavior, state) sets the state without settling. Java, in the behavior's own package.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BehaviorInternals {
    private BehaviorInternals() {
    }

    public static ViewDragHelper M(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static int L(BottomSheetBehavior<?> behavior) {
        return behavior.state;
    }

    public static void J(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
