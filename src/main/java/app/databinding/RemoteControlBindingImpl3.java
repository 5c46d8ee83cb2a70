/*
 * Builds a RemoteControlBinding10 from an inflated full remote layout. VIEW_ID_MAP assigns 24 view
 * ids to slots 1 to 24, and mapBindings fills a 25-slot array. The constructor casts chosen slots
 * to their view types and passes them to the superclass. With no variables or observed fields, the
 * dirty flag only moves between 1, set by invalidateAll, and 0, cleared by executeBindings, and
 * hasPendingBindings reflects that flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBindingImpl3 extends RemoteControlBinding10  {

    /**
     * Static and shared, and loaded once before the first instance. Each value is a slot index; a
     * repeated index would make two views compete for one slot.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.ctContainer, 1);
        VIEW_ID_MAP.put(R.id.backView, 2);
        VIEW_ID_MAP.put(R.id.homeView, 3);
        VIEW_ID_MAP.put(R.id.powerView, 4);
        VIEW_ID_MAP.put(R.id.ct1, 5);
        VIEW_ID_MAP.put(R.id.viewPager, 6);
        VIEW_ID_MAP.put(R.id.llSwitchLayout, 7);
        VIEW_ID_MAP.put(R.id.ivDirectional, 8);
        VIEW_ID_MAP.put(R.id.directionalButton, 9);
        VIEW_ID_MAP.put(R.id.ivTouch, 10);
        VIEW_ID_MAP.put(R.id.touchButton, 11);
        VIEW_ID_MAP.put(R.id.volumeView, 12);
        VIEW_ID_MAP.put(R.id.ctBottom1, 13);
        VIEW_ID_MAP.put(R.id.replayView, 14);
        VIEW_ID_MAP.put(R.id.rewindView, 15);
        VIEW_ID_MAP.put(R.id.keyboardView, 16);
        VIEW_ID_MAP.put(R.id.ctBottom2, 17);
        VIEW_ID_MAP.put(R.id.micView, 18);
        VIEW_ID_MAP.put(R.id.playView, 19);
        VIEW_ID_MAP.put(R.id.exitView, 20);
        VIEW_ID_MAP.put(R.id.ctBottom3, 21);
        VIEW_ID_MAP.put(R.id.asteriskView, 22);
        VIEW_ID_MAP.put(R.id.fastForwardView, 23);
        VIEW_ID_MAP.put(R.id.muteView, 24);
    }

    public RemoteControlBindingImpl3(View root) {
        // Size 25 is slot 0 for the root plus the 24 mapped ids, whose largest index is 24.
        // Mapping an id to index 25 would require raising this count.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, VIEW_ID_MAP));
    }
    /**
     * Casts pick slots by index. Slot 22 (asteriskView) and slot 2 (backView) come first, and
     * slots 8 and 10 (ivDirectional, ivTouch) are the two image views. Each cast must match the
     * type of the superclass parameter in that position.
     */
    private RemoteControlBindingImpl3(View root, Object[] bindings) {
        super(null, root
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[22]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[2]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[9]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[20]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[23]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[16]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[18]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[24]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[19]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[4]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[14]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[15]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonView) bindings[11]
            , (com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager) bindings[6]
            , (com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView) bindings[12]
            );
        // bindings[0] is the root layout
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves flag 1 set, so a first pass is scheduled and hasPendingBindings reports true
        // until it runs.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // No views take values from data, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
