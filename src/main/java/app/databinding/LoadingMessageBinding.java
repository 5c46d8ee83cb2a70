/*
 * Binds a loading layout with a ConstraintLayout root. It maps pbLoading and ivMessage but passes
 * only ivMessage, as a TextView, to TitleBinding. It accepts a BaseViewModel under variable id 14
 * but runs no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class LoadingMessageBinding extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root; pbLoading takes slot 1 and ivMessage slot 2.
        sparseIntArray.put(R.id.pbLoading, 1);
        sparseIntArray.put(R.id.ivMessage, 2);
    }

    public LoadingMessageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LoadingMessageBinding(View view, Object[] objArr) {
        super(
                null, view,
                (TextView) objArr[2]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is pending; executeBindings only resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id but 14 is reported as unhandled.
        if (14 != i) {
            return false;
        }
        // Throws ClassCastException for a non-null value of another type; the value is then
        // discarded.
        BaseViewModel viewModel = (BaseViewModel) obj;
        return true;
    }
}
