/*
 * Binds an empty-state layout whose three views are found only through their binding tags, since
 * no id map is passed. setVariable for id 2 and invalidateAll both set dirty bits and request a
 * rebind. executeBindings then swaps the bits out under the lock. When either low bit was set, it
 * calls m0_2.g on the content layout with false and clears the message text.
 */
package app.ui.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.m0_2;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.BindingChecks;

public final class EmptyActionBinding extends ConstraintLinearBinding  {

    public long mDirtyFlags = -1L;

    public EmptyActionBinding(View root) {
        // Three slots come from the binding tags: the root at 0, the message text at 1 and the
        // content layout at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private EmptyActionBinding(View root, Object[] bindings) {
        super(null, root,  (ConstraintLayout) bindings[0],  (LinearLayout) bindings[2],  (TextView) bindings[1] );
        // Clears the binding tags that were used to find each view's slot.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing under one lock means a bit set by setVariable during the view writes
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers bit 0x1 from setVariable and bit 0x2 from invalidateAll, and either one
        // triggers the same two writes. For example, after construction the flags are 2, and 2 & 3
        // = 2, so the views are reset.
        long dirtyFlagFilter  = dirtyFlags & 3L;
        if (dirtyFlagFilter != 0) {
            m0_2.g(this.contentLayout, false);
            TextViewBindingAdapter.setText(this.messageText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                // The value is passed to BindingChecks.checkVariable; then bit 0x1 is set,
                // listeners for id 2 are notified and a rebind is queued.
                BindingChecks.checkVariable(variable);
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
