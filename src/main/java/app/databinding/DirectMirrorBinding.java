/*
 * Binds a layout with a LinearLayoutCompat root and a tvStart text view, and hands the text view
 * to MessageBinding. No expressions are bound: executeBindings just clears the flag that
 * invalidateAll sets. setVariable accepts id 14 as a DirectMirrorViewModel without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.DirectMirrorViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class DirectMirrorBinding extends MessageBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // Only tvStart is found by id, in slot 1. Slot 0 is the root, so mapBindings gets two
        // slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tvStart, 1);
    }

    public long mDirtyFlags;

    public DirectMirrorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2,
                null, viewIdIndex));
    }

    private DirectMirrorBinding(View view, Object[] bindings) {
        super( null, view, (TextView) bindings[1]);
        // All bits are set here until invalidateAll narrows them to 0x2.
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the single bit in use; executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            DirectMirrorViewModel viewModel = (DirectMirrorViewModel) variable;
        }
        else {
            // Any id other than 14 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }
}
