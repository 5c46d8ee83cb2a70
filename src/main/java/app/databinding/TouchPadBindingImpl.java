/*
 * Maps a two-slot layout, the root and a touch pad view, and gives the touch pad to the base
 * class; nothing is bound into it. invalidateAll sets bit 0 and schedules a rebind,
 * hasPendingBindings reports any set bit, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;
import com.tvcast.chromecast.tv.syleto.R;

public final class TouchPadBindingImpl extends TouchPadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // touchView takes slot 1, the slot cast in the constructor; the root is slot 0.
        sViewsWithIds.put(R.id.touchView, 1);
    }

    public long dirtyFlags = -1L;

    public TouchPadBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TouchPadBindingImpl(View root, Object[] bindings) {
        super(null, root, (SamsungTouchPadView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change notification returns false, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, the pass only clears the pending bit under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
