/*
 * Looks up the twelve keypad buttons by id and hands them to NumberPadBinding in constructor
 * order. With no variables or observable fields, its dirty flags track only invalidate-all:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and setVariable
 * reports every id as set without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class NumberPadBindingImpl extends NumberPadBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Index follows position: iv0 to iv9 take 1 to 10, so bindings[n + 1] is digit n, then the
        // channel list takes 11 and live 12; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv0, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv3, 4);
        sViewsWithIds.put(R.id.iv4, 5);
        sViewsWithIds.put(R.id.iv5, 6);
        sViewsWithIds.put(R.id.iv6, 7);
        sViewsWithIds.put(R.id.iv7, 8);
        sViewsWithIds.put(R.id.iv8, 9);
        sViewsWithIds.put(R.id.iv9, 10);
        sViewsWithIds.put(R.id.ivChList, 11);
        sViewsWithIds.put(R.id.ivLive, 12);
    }

    public NumberPadBindingImpl(@NonNull View root) {
        // 13 slots: the root plus the twelve buttons mapped above.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private NumberPadBindingImpl(View root, Object[] bindings) {
        // For example, digit 5 reads bindings[6], the entry registered for iv5.
        super(null, root, (RemoteButtonView) bindings[1]
                , (RemoteButtonView) bindings[2]
                , (RemoteButtonView) bindings[3]
                , (RemoteButtonView) bindings[4]
                , (RemoteButtonView) bindings[5]
                , (RemoteButtonView) bindings[6]
                , (RemoteButtonView) bindings[7]
                , (RemoteButtonView) bindings[8]
                , (RemoteButtonView) bindings[9]
                , (RemoteButtonView) bindings[10]
                , (RemoteButtonView) bindings[11]
                , (RemoteButtonView) bindings[12]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags; all bits are set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
