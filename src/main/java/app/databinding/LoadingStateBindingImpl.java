/*
 * Maps a progress bar and a message text into TwoViewBinding and accepts a BaseViewModel under id
 * 14, stored in the data field. Nothing is bound from that view model: executeBindings only clears
 * the flags, and storing it sets no dirty bit and requests no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.TwoViewBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class LoadingStateBindingImpl extends TwoViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbLoading, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public LoadingStateBindingImpl(@NonNull View root) {
        // Index 0 is the LinearLayoutCompat root, 1 the progress bar and 2 the message, for a
        // count of 3.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private LoadingStateBindingImpl(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
                // Bit 1 is the only bit ever set here, so hasPendingBindings is true only from
                // this call until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves data untouched.
        if (14 == variableId) {
            this.data = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags; all bits are set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
