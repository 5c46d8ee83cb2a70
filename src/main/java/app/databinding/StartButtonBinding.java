/*
 * Binds a layout with a start text view inside a LinearLayoutCompat and passes the text view to
 * SingleTextBindingBase. No view is bound to data, so after construction dirtyFlags holds at most
 * the full-invalidation bit 2, and executeBindings just clears it. setVariable with id 14 casts
 * the value to SmartMirrorViewModel and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class StartButtonBinding extends SingleTextBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvStart, 1);
    }

    public long dirtyFlags = -1L;

    public StartButtonBinding(View view) {
        // There are two slots: the root LinearLayoutCompat at 0, found through its layout tag, and
        // tvStart, mapped to 1 by id.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private StartButtonBinding(View view, Object[] bindings) {
        super((Object)null, view, (TextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag((Object)null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, while null passes. Any other id
        // returns false.
        if (14 == variableId) {
            SmartMirrorViewModel viewModel = (SmartMirrorViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
