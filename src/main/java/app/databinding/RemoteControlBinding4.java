/*
 * Binds a TV remote control layout of two constraint groups, eight remote buttons and a
 * directional pad. None of these views is exposed: the superclass holds no fields, so each one is
 * cast from its mapped slot into a local and then dropped. There are no variables or expressions,
 * so a binding pass only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBinding4 extends RemoteControlBindingBase {

    /**
     * Ten ids fill slots 1 to 10, and the root in slot 0 is found by its binding tag, which gives
     * the 11 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ct1, 1);
        sViewsWithIds.put(R.id.tvView, 2);
        sViewsWithIds.put(R.id.homeView, 3);
        sViewsWithIds.put(R.id.input2View, 4);
        sViewsWithIds.put(R.id.ct2, 5);
        sViewsWithIds.put(R.id.appView, 6);
        sViewsWithIds.put(R.id.inputView, 7);
        sViewsWithIds.put(R.id.backView, 8);
        sViewsWithIds.put(R.id.exitView, 9);
        sViewsWithIds.put(R.id.directionalView, 10);
    }
    public long mDirtyFlags;

    public RemoteControlBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private RemoteControlBinding4(View view, Object[] bindings) {
        super(null, view);
        this.mDirtyFlags = -1;
        // The casts still run, so a layout change that puts another view type under one of these
        // ids fails here with ClassCastException.
        RemoteButtonView appView = (RemoteButtonView) bindings[6];
        RemoteButtonView backView = (RemoteButtonView) bindings[8];
        ConstraintLayout ct1 = (ConstraintLayout) bindings[1];
        ConstraintLayout ct2 = (ConstraintLayout) bindings[5];
        RemoteButtonDirectionalView directionalView = (RemoteButtonDirectionalView) bindings[10];
        RemoteButtonView exitView = (RemoteButtonView) bindings[9];
        RemoteButtonView homeView = (RemoteButtonView) bindings[3];
        RemoteButtonView input2View = (RemoteButtonView) bindings[4];
        RemoteButtonView inputView = (RemoteButtonView) bindings[7];
        RemoteButtonView tvView = (RemoteButtonView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
