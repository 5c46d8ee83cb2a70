package app.databinding;

import android.view.View;

import com.tvcast.chromecast.tv.syleto.R;

public final class DirectionalPadBindingImpl extends DirectionalPadBinding2  {

    public long mDirtyFlags = -1L;

    public DirectionalPadBindingImpl(View root) {
        // One slot and no id map: the root view is itself the directional button.
        this(root, androidx.databinding.u_2.k(root, 1, null, null));
    }
    private DirectionalPadBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView) bindings[0]
            );
        // This is the same view as root. Its plain tag is cleared, and the keyed dataBinding tag
        // set next stays separate from it.
        this.directionalButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void i() {
        synchronized(this) {
                // Reset to 0x1 so g() reports pending work until c() clears it.
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(int index, int fieldId, Object object) {
        switch (index) {
        default:
            return false;
        }
    }
    @Override
    public final boolean p(int fieldId, Object data) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
