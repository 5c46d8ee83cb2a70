/*
 * Binds a dialog layout whose root is a LinearLayoutCompat. It maps five views with ids into slots
 * and passes three of them to ThreeSectionBinding. It binds no expressions, so its dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class ConfirmDialogBinding2 extends ThreeSectionBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clContent, 1);
        sparseIntArray.put(R.id.llAction, 2);
        sparseIntArray.put(R.id.llNo, 3);
        sparseIntArray.put(R.id.llOK, 4);
        sparseIntArray.put(R.id.adContainer, 5);
    }

    public ConfirmDialogBinding2(View view) {
        // Six slots: the root plus the five ids above.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBinding2(View view, Object[] objArr) {
        super(
                null, view,
                (LinearLayoutCompat) objArr[5],
                (LinearLayoutCompat) objArr[3],
                (LinearLayoutCompat) objArr[4]
        );
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        linearLayoutCompat.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
