/*
 * Builds a ChannelRemoteBinding from an inflated view tree. VIEW_ID_MAP gives each view id a slot,
 * mapBindings fills an 11-slot array using those ids, and the constructor hands chosen slots to
 * the superclass in its parameter order. With no variables or observables, invalidateAll,
 * executeBindings and hasPendingBindings only move the dirty flag between 1 and 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvcast.chromecast.tv.syleto.R;

public final class ChannelRemoteBindingImpl extends ChannelRemoteBinding  {

    /**
     * Static and shared by all instances, and filled once in the static block before any
     * constructor runs. Values are slot indexes 1 to 10 in the array that mapBindings returns;
     * slot 0 is kept for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.volumeView, 1);
        VIEW_ID_MAP.put(R.id.ctBottom2, 2);
        VIEW_ID_MAP.put(R.id.homeView, 3);
        VIEW_ID_MAP.put(R.id.exitView, 4);
        VIEW_ID_MAP.put(R.id.channelView, 5);
        VIEW_ID_MAP.put(R.id.llFunc, 6);
        VIEW_ID_MAP.put(R.id.muteView, 7);
        VIEW_ID_MAP.put(R.id.backView, 8);
        VIEW_ID_MAP.put(R.id.searchView, 9);
        VIEW_ID_MAP.put(R.id.keyboardView, 10);
    }

    public ChannelRemoteBindingImpl(View root) {
        // Size 11 covers slot 0 plus the ten mapped ids, whose largest index is 10; a smaller size
        // would leave no slot for that view.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_ID_MAP));
    }
    /**
     * Slots are reordered to match the superclass parameters. For example, slot 8 (backView)
     * becomes backButton and slot 1 (volumeView) becomes volumeButton.
     */
    private ChannelRemoteBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[8]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView) bindings[5]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[4]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[3]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[10]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[7]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[9]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView) bindings[1]
            );
        // bindings[0] is the root layout
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // With no data to apply, a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
