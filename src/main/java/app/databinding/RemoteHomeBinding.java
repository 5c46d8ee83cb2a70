/*
 * Concrete binding for the remote's home and numeric keypad layout. The constructor maps 20 view
 * slots from a ConstraintLayout root and passes 13 RemoteButtonView controls to
 * RemoteKeypadBindingBase. Container views such as the content and row layouts are mapped but not
 * kept. No expressions are bound, so the dirty flag only records a pending rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteHomeBinding extends RemoteKeypadBindingBase  {

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 19 are filled here; with root slot 0 this gives the 20 slots passed to
        // mapBindings.
        viewIds.put(R.id.ctContent1, 1);
        viewIds.put(R.id.tvView, 2);
        viewIds.put(R.id.homeView, 3);
        viewIds.put(R.id.inputView, 4);
        viewIds.put(R.id.ctContent2, 5);
        viewIds.put(R.id.ct1, 6);
        viewIds.put(R.id.iv1, 7);
        viewIds.put(R.id.iv2, 8);
        viewIds.put(R.id.iv3, 9);
        viewIds.put(R.id.ct2, 10);
        viewIds.put(R.id.iv4, 11);
        viewIds.put(R.id.iv5, 12);
        viewIds.put(R.id.iv6, 13);
        viewIds.put(R.id.ct3, 14);
        viewIds.put(R.id.iv7, 15);
        viewIds.put(R.id.iv8, 16);
        viewIds.put(R.id.iv9, 17);
        viewIds.put(R.id.ct4, 18);
        viewIds.put(R.id.iv0, 19);
    }


    public RemoteHomeBinding(View root) {
        this(root, mapBindings(null, root, 20, null, viewIds));
    }

    private RemoteHomeBinding(View root, Object[] bindings) {
        // Positional mapping: slot 3 is home, 4 is input, 19 (iv0) is zero, 7–9 are digits 1–3,
        // 11–13 are digits 4–6, 15–17 are digits 7–9, and 2 is tv. Slots 1, 5, 6, 10, 14 and 18
        // are not passed on.
        super(null, root, (RemoteButtonView) bindings[3], (RemoteButtonView) bindings[4],
                (RemoteButtonView) bindings[19], (RemoteButtonView) bindings[7], (RemoteButtonView) bindings[8],
                (RemoteButtonView) bindings[9], (RemoteButtonView) bindings[11], (RemoteButtonView) bindings[12],
                (RemoteButtonView) bindings[13], (RemoteButtonView) bindings[15], (RemoteButtonView) bindings[16],
                (RemoteButtonView) bindings[17], (RemoteButtonView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables; any value is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
