/*
 * Binds a layout holding a touch pad view, which the constructor passes to TouchPadBindingBase.
 * Nothing is bound to data: invalidateAll sets dirty bit 1, executeBindings only clears it, and
 * onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;
import com.tvcast.chromecast.tv.syleto.R;

public final class TouchPadBinding3 extends TouchPadBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.touchView, 1);
    }

    public long dirtyFlags = -1L;

    public TouchPadBinding3(View view) {
        // There are two slots: the root ConstraintLayout at 0, found through its layout tag, and
        // touchView, mapped by id to 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private TouchPadBinding3(View view, Object[] bindings) {
        super((Object)null, view, (SamsungTouchPadView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is neither cast nor stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
