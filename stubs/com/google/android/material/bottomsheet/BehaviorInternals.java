// Reads the material bottom sheet behavior's package-private settling members that a merged case
// uses (under their shrunk names): M(behavior) is its drag helper, L(behavior) its state, and
// J(behavior, state) sets the state without settling. Java, in the behavior's own package. For the
// dialog: k(dialog) is its sheet view, o(dialog) the insets callback set on it with o(dialog, callback).
package com.google.android.material.bottomsheet;

import android.widget.FrameLayout;
import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.R;
import java.util.Map;
import java.util.WeakHashMap;

public final class BehaviorInternals {
    private static final Map<BottomSheetDialog, BottomSheetBehavior.BottomSheetCallback> insetsCallbacks = new WeakHashMap<>();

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

    public static FrameLayout k(BottomSheetDialog dialog) {
        return dialog.findViewById(R.id.design_bottom_sheet);
    }

    public static BottomSheetBehavior.BottomSheetCallback o(BottomSheetDialog dialog) {
        return insetsCallbacks.get(dialog);
    }

    public static void o(BottomSheetDialog dialog, BottomSheetBehavior.BottomSheetCallback callback) {
        insetsCallbacks.put(dialog, callback);
    }
}
