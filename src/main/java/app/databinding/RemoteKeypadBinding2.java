/*
 * Binds a remote-control keypad of twelve RemoteButtonView keys, iv0 to iv9 plus ivChList and
 * ivLive. They are found by id into slots 1 to 12 and handed to the base class. No variables or
 * observed fields are bound: setVariable reports any id as set without keeping its value,
 * onFieldChange ignores all changes, and executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteKeypadBinding2 extends RemoteButtonsBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id order, starting at 1; slot 0 is the root ConstraintLayout
        // found by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv0, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv3, 4);
        sViewsWithIds.put(R.id.iv4, 5);
        sViewsWithIds.put(R.id.iv5, 6);
        sViewsWithIds.put(R.id.iv6, 7);
        sViewsWithIds.put(R.id.iv7, 8);
        sViewsWithIds.put(R.id.iv8, 9);
        sViewsWithIds.put(R.id.iv9, 10);
        sViewsWithIds.put(R.id.ivChList, 11);
        sViewsWithIds.put(R.id.ivLive, 12);
    }

    public RemoteKeypadBinding2(View root) {
        // Thirteen slots hold the root plus twelve keys; a key view in the layout that isn't a
        // RemoteButtonView fails the casts below.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private RemoteKeypadBinding2(View root, Object[] bindings) {
        super(null, root
            , (RemoteButtonView) bindings[1]
            , (RemoteButtonView) bindings[2]
            , (RemoteButtonView) bindings[3]
            , (RemoteButtonView) bindings[4]
            , (RemoteButtonView) bindings[5]
            , (RemoteButtonView) bindings[6]
            , (RemoteButtonView) bindings[7]
            , (RemoteButtonView) bindings[8]
            , (RemoteButtonView) bindings[9]
            , (RemoteButtonView) bindings[10]
            , (RemoteButtonView) bindings[11]
            , (RemoteButtonView) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; hasPendingBindings stays true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
