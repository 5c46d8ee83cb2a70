/*
 * Binds a content layout by passing its root ConstraintLayout and the ivClose image to
 * ImageItemBinding. llContent is mapped to slot 1 but is not kept. There are no expressions, so
 * executeBindings only clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class CloseableContentBinding extends ImageItemBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // Slot 0 is the root, llContent goes to slot 1 and ivClose to slot 2, which gives the
        // three slots passed to mapBindings.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.llContent, 1);
        viewIdIndex.put(R.id.ivClose, 2);
    }

    public long mDirtyFlags;

    public CloseableContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3,
                null, viewIdIndex));
    }

    private CloseableContentBinding(View view, Object[] bindings) {
        super( null, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2]);
        // All bits are set here until invalidateAll narrows them to 0x2.
        mDirtyFlags = -1L;
        this.root.setTag(null);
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
                // 0x2 is the only bit this binding uses. hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Id 14 is accepted and cast to BaseViewModel, but the value is not kept. Any other id
        // returns false.
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
