/*
 * Binds a loading layout with a ConstraintLayout root and one ImageView. It accepts a
 * BaseViewModel under variable id 14 without keeping it, and it runs no binding expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class LoadingImageBinding extends LoadingImageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLoading, 1);
    }

    public LoadingImageBinding(View view) {
        // Two slots: the root at 0 and ivLoading at 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private LoadingImageBinding(View view, Object[] objArr) {
        super(
                null, view,
                (ImageView) objArr[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings writes 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 14 is reported as unhandled.
        if (14 != i) {
            return false;
        }
        // The cast throws ClassCastException for a non-null value that is not a BaseViewModel;
        // null passes, and the value is then dropped.
        BaseViewModel viewModel = (BaseViewModel) obj;
        return true;
    }
}
