/*
 * Binds a confirm dialog layout of a card, a title text and yes and no controls, and exposes the
 * title and both controls through the superclass; no variables or expressions are bound.
 * Construction maps five view slots, registers the binding on the root view, and schedules a pass
 * that only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llYes, 3);
        sViewsWithIds.put(R.id.llNo, 4);
    }
    public long mDirtyFlags;

    public ConfirmDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(View view, Object[] bindings) {
        // Slot order differs from the superclass parameter order: no is slot 4, yes is slot 3 and
        // the title is slot 2, matching the id table above.
        super(null, view, (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
