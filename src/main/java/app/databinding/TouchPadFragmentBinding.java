/*
 * Binds a layout whose ConstraintLayout root holds one TouchPadView. mapBindings uses VIEW_INDEXES
 * to put the touch view in slot 1 of a 2-slot array, with slot 0 holding the root, and the
 * constructor passes it to TouchPadBinding4. There are no variables or expressions: setVariable
 * accepts any id, and executeBindings clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.TouchPadView;
import com.tvcast.chromecast.tv.syleto.R;

public final class TouchPadFragmentBinding extends TouchPadBinding4 {

    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.touchView, 1);
    }

    public TouchPadFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_INDEXES));
    }

    private TouchPadFragmentBinding(View view, Object[] objArr) {
        super(null, view, (TouchPadView) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports success for every id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is used here, so 1 is the whole pending state.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
