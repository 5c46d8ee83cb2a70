/*
 * Binds a layout whose root is itself the directional pad view. mapBindings fills a one-slot array
 * with that root, and the constructor passes it up as directionalButton. Since nothing is bound,
 * the dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.tvcast.chromecast.tv.syleto.R;

public final class DirectionalPadBindingImpl extends DirectionalPadBinding2  {

    public long mDirtyFlags = -1L;

    public DirectionalPadBindingImpl(View root) {
        // No id map is needed because the only view is the root in slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    private DirectionalPadBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView) bindings[0]
            );
        // The pad is the root itself, so its layout tag is cleared just before the binding tag is
        // stored on the same view.
        this.directionalButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        default:
            return false;
        }
    }
    @Override
    public final boolean setVariable(int fieldId, Object data) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
