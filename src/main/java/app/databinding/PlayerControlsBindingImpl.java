/*
 * Builds a PlayerControlsBinding from an inflated tree. VIEW_ID_MAP gives each view id a slot,
 * mapBindings fills a ten-slot array, and the constructor passes slots to the superclass in its
 * parameter order. Nothing is bound from data, so the dirty flag only goes from 1 after
 * invalidateAll to 0 after executeBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tvcast.chromecast.tv.syleto.R;

public final class PlayerControlsBindingImpl extends PlayerControlsBinding  {

    /**
     * Static and shared by all instances, and filled once in the static block. Slot 0 is kept for
     * the root layout, so mapped indexes start at 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.ivSound, 1);
        VIEW_ID_MAP.put(R.id.soundSeekbar, 2);
        VIEW_ID_MAP.put(R.id.tvCurrent, 3);
        VIEW_ID_MAP.put(R.id.tvTotal, 4);
        VIEW_ID_MAP.put(R.id.progressSeekbar, 5);
        VIEW_ID_MAP.put(R.id.ctContainer, 6);
        VIEW_ID_MAP.put(R.id.ivPrevious, 7);
        VIEW_ID_MAP.put(R.id.ivPlay, 8);
        VIEW_ID_MAP.put(R.id.ivNext, 9);
    }

    public PlayerControlsBindingImpl(View root) {
        // Size 10 is slot 0 plus the nine mapped ids, whose largest index is 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_ID_MAP));
    }
    /**
     * Slot 9 (ivNext) becomes nextButton and slot 1 (ivSound) becomes soundButton. Slot 5
     * (progressSeekbar) becomes progressSeekBar, and slots 3 and 4 become the current and total
     * time labels.
     */
    private PlayerControlsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // bindings[0] is the root layout
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves flag 1 set, so hasPendingBindings is true until the first pass runs.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
