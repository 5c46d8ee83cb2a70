/*
 * Locates the remote control's five buttons by id and hands them to RemoteControlBinding3. No view
 * here has a binding expression, so the flag methods only record or clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBindingImpl extends RemoteControlBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root at 0, so mapBindings is asked for six.
        sViewsWithIds.put(R.id.homeView, 1);
        sViewsWithIds.put(R.id.optionView, 2);
        sViewsWithIds.put(R.id.backView, 3);
        sViewsWithIds.put(R.id.inputView, 4);
        sViewsWithIds.put(R.id.directionalView, 5);
    }

    public long mDirtyFlags = -1L;

    public RemoteControlBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private RemoteControlBindingImpl(View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 3 back, 5 directional, 1 home, 4
        // input, 2 option.
        super(null, root, (RemoteButtonView) bindings[3], (RemoteButtonDirectionalView) bindings[5]
        , (RemoteButtonView) bindings[1], (RemoteButtonView) bindings[4]
        , (RemoteButtonView) bindings[2]
        );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit for a full refresh, cleared by executeBindings.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all the work there is; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
