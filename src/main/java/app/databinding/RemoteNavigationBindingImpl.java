/*
 * Finds the navigation buttons by id and passes them to RemoteNavigationBinding. It keeps only an
 * invalidate-all bit: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it,
 * and setVariable returns true for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteNavigationBindingImpl extends RemoteNavigationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices follow this list from 1 to 10, with the root at 0, which gives the count of 11
        // used below.
        sViewsWithIds.put(R.id.ct1, 1);
        sViewsWithIds.put(R.id.tvView, 2);
        sViewsWithIds.put(R.id.homeView, 3);
        sViewsWithIds.put(R.id.input2View, 4);
        sViewsWithIds.put(R.id.ct2, 5);
        sViewsWithIds.put(R.id.appView, 6);
        sViewsWithIds.put(R.id.inputView, 7);
        sViewsWithIds.put(R.id.backView, 8);
        sViewsWithIds.put(R.id.exitView, 9);
        sViewsWithIds.put(R.id.directionalView, 10);
    }

    public RemoteNavigationBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private RemoteNavigationBindingImpl(View root, Object[] bindings) {
        // Arguments are picked by index to fit the base order: app is bindings[6], back [8],
        // directional [10], exit [9], home [3], input2 [4], input [7] and tv [2].
        super(null, root, (RemoteButtonView) bindings[6]
                , (RemoteButtonView) bindings[8]
                , (RemoteButtonDirectionalView) bindings[10]
                , (RemoteButtonView) bindings[9]
                , (RemoteButtonView) bindings[3]
                , (RemoteButtonView) bindings[4]
                , (RemoteButtonView) bindings[7]
                , (RemoteButtonView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, leaving bit 0 as the only pending mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    // Dirty flags; all bits are set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
