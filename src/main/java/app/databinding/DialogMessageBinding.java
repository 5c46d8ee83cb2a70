/*
 * Binds the message dialog layout: the constructor maps its four views, passes the message and OK
 * text views to TextPairBindingBase and marks everything dirty. Nothing in the layout is bound to
 * data, so executeBindings only clears dirtyFlags, and setVariable accepts variable id 14 as a
 * BaseViewModel without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class DialogMessageBinding extends TextPairBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // mapBindings stores each listed view at the index given here: the icon goes in
        // bindings[1], the message in bindings[2] and the OK text in bindings[3]. Index 0 holds
        // the root CardView.
        viewIds.put(R.id.ivIcon, 1);
        viewIds.put(R.id.tvMessage, 2);
        viewIds.put(R.id.tvOK, 3);
    }

    public long dirtyFlags = -1L;

    public DialogMessageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private DialogMessageBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[3]);
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        ((CardView) bindings[0]).setTag((Object) null);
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
            // Bit 2 is the only flag this binding sets. Any nonzero value makes hasPendingBindings
            // true, so the scheduled rebind reaches executeBindings.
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
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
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
