/*
 * Binds an ArrayList of items to a RecyclerView. setVariable stores the list under variable id 9
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes the flags and resets them to
 * zero under the lock. If either bit was set, it hands the RecyclerView and the current list to
 * p0_2.e.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;

public final class RecyclerBinding extends ItemListBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; every
     * access is inside synchronized (this).
     */
    public long dirtyFlags = -1;

    public RecyclerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private RecyclerBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);

        ((ConstraintLayout)bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered through updateRegistration, so there is no field change to handle;
        // changing the list's contents in place schedules no rebind, and only a new setVariable
        // call does.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (9 == variableId) {
            this.mItems = (ArrayList) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The list is passed through as it is, so a null list reaches p0_2.e with no empty
        // default.
        ArrayList items = this.mItems;
        if ((0x3L & dirtyFlags) != 0L) {
            com.google.android.gms.internal.measurement.p0_2.e(recyclerView, items);
        }
    }
}
