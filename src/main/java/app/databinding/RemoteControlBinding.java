/*
 * Maps the color-button row of a remote layout: six slots, four of them RemoteButtonViews handed
 * to the superclass. There is no data to bind. invalidateAll and executeBindings only set and
 * clear dirtyFlags, so a rebind does nothing beyond resetting the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBinding extends RemoteButtonsBinding {
    /**
     * Gives mapBindings the slot for each view id, 1 to 5; slot 0 is the root, which has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public RemoteControlBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, RemoteControlBinding.sViewsWithIds));
    }

    private RemoteControlBinding(View root, Object[] bindings) {
        // By the id table, the superclass receives blueView (5), greenView (3), redView (2) and
        // yellowView (4), in that order, while slot 1 (llFunc) is only cast into a local.
        super(null, root, (RemoteButtonView) bindings[5], (RemoteButtonView) bindings[3], (RemoteButtonView) bindings[2], (RemoteButtonView) bindings[4]);
        ConstraintLayout funcLayout = (ConstraintLayout) bindings[1];

        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id, yet stores nothing and sets no flag.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // These ids must match the slot indexes cast in the private constructor; the slot count of
        // 6 passed to mapBindings covers them plus the root.
        RemoteControlBinding.sViewsWithIds.put(R.id.llFunc, 1);
        RemoteControlBinding.sViewsWithIds.put(R.id.redView, 2);
        RemoteControlBinding.sViewsWithIds.put(R.id.greenView, 3);
        RemoteControlBinding.sViewsWithIds.put(R.id.yellowView, 4);
        RemoteControlBinding.sViewsWithIds.put(R.id.blueView, 5);
    }
}
