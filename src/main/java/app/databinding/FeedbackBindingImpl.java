/*
 * Maps the feedback layout into six slots and passes the close icon and two text views to the base
 * class; nothing is bound into them. invalidateAll sets bit 0 and schedules a rebind,
 * hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class FeedbackBindingImpl extends IconTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views found by id fill slots 1 to 5 after the root; the base constructor receives
        // slots 5, 3 and 4, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvFeedback, 3);
        sViewsWithIds.put(R.id.tvSatisfied, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }

    public long dirtyFlags = -1L;

    public FeedbackBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FeedbackBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change notification returns false, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
