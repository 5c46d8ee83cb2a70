/*
 * Builds the remote control panel binding from an inflated view. It maps fourteen id'd views into
 * a fifteen-slot array, with the root at 0, and passes the ten buttons to RemoteControlBinding5 in
 * that class's field order. There are no variables or observed fields, so invalidateAll sets one
 * dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBindingImpl2 extends RemoteControlBinding5 {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Slots 1, 4, 7 and 10 are cast as ConstraintLayout containers; the other id'd slots are
        // buttons.
        sparseIntArray.put(R.id.ct1, 1);
        sparseIntArray.put(R.id.inputView, 2);
        sparseIntArray.put(R.id.settingView, 3);
        sparseIntArray.put(R.id.ct2, 4);
        sparseIntArray.put(R.id.manualView, 5);
        sparseIntArray.put(R.id.guideView, 6);
        sparseIntArray.put(R.id.ct3, 7);
        sparseIntArray.put(R.id.infoView, 8);
        sparseIntArray.put(R.id.nextView, 9);
        sparseIntArray.put(R.id.llFunc, 10);
        sparseIntArray.put(R.id.redView, 11);
        sparseIntArray.put(R.id.greenView, 12);
        sparseIntArray.put(R.id.yellowView, 13);
        sparseIntArray.put(R.id.blueView, 14);
    }

    public RemoteControlBindingImpl2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, idToIndex));
    }

    private RemoteControlBindingImpl2(View view, Object[] objArr) {
        // Each index matches idToIndex; for example blueView at 14 goes first and yellowView at 13
        // goes tenth.
        super(view, (RemoteButtonView) objArr[14], (RemoteButtonView) objArr[12], (RemoteButtonView) objArr[6], (RemoteButtonView) objArr[8], (RemoteButtonView) objArr[2], (RemoteButtonView) objArr[5], (RemoteButtonView) objArr[9], (RemoteButtonView) objArr[11], (RemoteButtonView) objArr[3], (RemoteButtonView) objArr[13], (Object) null);
        this.dirtyFlags = -1;
        ConstraintLayout ct1Layout = (ConstraintLayout) objArr[1];
        ConstraintLayout ct2Layout = (ConstraintLayout) objArr[4];
        ConstraintLayout ct3Layout = (ConstraintLayout) objArr[7];
        // These casts fail at construction if the layout holds a different view type in those
        // slots.
        ConstraintLayout funcLayout = (ConstraintLayout) objArr[10];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and stores nothing.
        return true;
    }
}
