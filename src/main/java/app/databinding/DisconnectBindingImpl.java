/*
 * Maps the disconnect dialog layout into seven slots and hands three of its text views to the base
 * class; no data flows into any view. invalidateAll sets bit 1 and schedules a rebind.
 * executeBindings only clears the bits, so hasPendingBindings is true from each invalidation until
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.DisconnectViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class DisconnectBindingImpl extends ThreeTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six views found by id take slots 1 to 6 after the root at slot 0; the base constructor
        // receives slots 5, 3 and 6, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvOK, 6);
    }

    public long dirtyFlags = -1L;

    public DisconnectBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DisconnectBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // 14 is the id of the view model variable, which this layout does not bind
        if (14 == variableId) {
            DisconnectViewModel viewModel = (DisconnectViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change notification returns false, so none of them marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
