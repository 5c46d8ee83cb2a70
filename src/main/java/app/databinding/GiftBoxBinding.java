/*
 * Binds a layout with a ConstraintLayout root, a close icon, two text views and a gift image. It
 * runs no binding expressions, so its single dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class GiftBoxBinding extends ImageTextLayoutBinding {
    /**
     * View id to slot: imClose 1, tvHours 2, tvMinute 3, ivGiftBox 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        int i;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        i = R.id.imClose;
        sparseIntArray.put(i, 1);
        sparseIntArray.put(R.id.tvHours, 2);
        sparseIntArray.put(R.id.tvMinute, 3);
        sparseIntArray.put(R.id.ivGiftBox, 4);
    }

    public GiftBoxBinding(View view) {
        // Five slots: the root plus four ids.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private GiftBoxBinding(View view, Object[] objArr) {
        // Slots 0 to 3 go to the parent in order; slot 4 (ivGiftBox) is not kept in any field.
        super(
                null, view,
                (ConstraintLayout) objArr[0],
                (AppCompatImageView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it to 0.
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
        // Accepts every variable id and stores nothing.
        return true;
    }
}
