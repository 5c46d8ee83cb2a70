/*
 * Finds the volume panel's views by id and passes the root and both buttons to VolumeBinding. With
 * no binding expressions, the flag methods only mark or clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class VolumeBindingImpl extends VolumeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at 0, four in all for mapBindings.
        sViewsWithIds.put(R.id.llVolUp, 1);
        sViewsWithIds.put(R.id.tvVol, 2);
        sViewsWithIds.put(R.id.llVolDown, 3);
    }

    public long mDirtyFlags = -1L;

    public VolumeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private VolumeBindingImpl(View root, Object[] bindings) {
        // Slot 3 is volume down and slot 1 is volume up, matching the base parameter order.
        super(null, root, (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[1]
        );
        TextView volumeText = (TextView) bindings[2];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
