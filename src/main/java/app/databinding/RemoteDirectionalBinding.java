/*
 * Binds a layout whose root view is itself a RemoteButtonDirectionalView, with no ids, includes or
 * expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteDirectionalBinding extends RemoteButtonDirectionalBinding {
    public long mDirtyFlags = -1L;

    public RemoteDirectionalBinding(View view) {
        // One slot and no id table, so the mapped array holds only the root, which is cast and
        // passed to the parent; a root of another type throws ClassCastException.
        super(null, view, (RemoteButtonDirectionalView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the plain tag on the root, which is this same view; the keyed dataBinding tag set
        // next is separate.
        this.directionalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
