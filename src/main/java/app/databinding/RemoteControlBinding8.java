/*
 * Binds a remote-control screen. The root ConstraintLayout and 27 views with ids are mapped into
 * 28 slots, and twenty of them go to RemoteControlBinding7: the mode switch, the pager, the mode
 * icons and buttons, and the volume and channel controls. The layout has no binding expressions,
 * so the dirty flag only records whether a rebind is pending, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBinding8 extends RemoteControlBinding7 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids are numbered 1 to 27 in the order they are put; slot 0 is the root, which gives the
        // 28 slots below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ctContainer, 1);
        sparseIntArray.put(R.id.switchView, 2);
        sparseIntArray.put(R.id.ctFirst, 3);
        sparseIntArray.put(R.id.viewPager, 4);
        sparseIntArray.put(R.id.llSwitchLayout, 5);
        sparseIntArray.put(R.id.ivDirectional, 6);
        sparseIntArray.put(R.id.directionalButton, 7);
        sparseIntArray.put(R.id.ivTouch, 8);
        sparseIntArray.put(R.id.touchButton, 9);
        sparseIntArray.put(R.id.ivKeyboard, 10);
        sparseIntArray.put(R.id.keyboardButton, 11);
        sparseIntArray.put(R.id.ivNumber, 12);
        sparseIntArray.put(R.id.numberButton, 13);
        sparseIntArray.put(R.id.volumeView, 14);
        sparseIntArray.put(R.id.ctBottom2, 15);
        sparseIntArray.put(R.id.ct1, 16);
        sparseIntArray.put(R.id.rewindView, 17);
        sparseIntArray.put(R.id.pauseView, 18);
        sparseIntArray.put(R.id.playView, 19);
        sparseIntArray.put(R.id.forwardView, 20);
        sparseIntArray.put(R.id.ct2, 21);
        sparseIntArray.put(R.id.menuView, 22);
        sparseIntArray.put(R.id.muteView, 23);
        sparseIntArray.put(R.id.sleepView, 24);
        sparseIntArray.put(R.id.ct3, 25);
        sparseIntArray.put(R.id.voiceView, 26);
        sparseIntArray.put(R.id.channelView, 27);
    }

    public RemoteControlBinding8(View view) {
        // There are no included layouts, so the includes argument is null.
        this(view, ViewDataBinding.mapBindings(null, view, 28, null,
                sViewsWithIds
        ));
    }

    private RemoteControlBinding8(View view, Object[] objArr) {
        // Arguments follow the parent's parameter order, not slot order: slot 27 (channelView)
        // comes first and slot 14 (volumeView) last. Slots 1, 3, 5, 15, 16, 21 and 25 are kept in
        // no field. Each cast throws ClassCastException if the layout's view type differs.
        super(
                null, view,
                (RemoteButtonChangeChannelView) objArr[27],
                (RemoteButtonView) objArr[7],
                (RemoteButtonView) objArr[20],
                (AppCompatImageView) objArr[6],
                (AppCompatImageView) objArr[10],
                (AppCompatImageView) objArr[12],
                (AppCompatImageView) objArr[8],
                (RemoteButtonView) objArr[11],
                (RemoteButtonView) objArr[22],
                (RemoteButtonView) objArr[23],
                (RemoteButtonView) objArr[13],
                (RemoteButtonView) objArr[18],
                (RemoteButtonView) objArr[19],
                (RemoteButtonView) objArr[17],
                (RemoteButtonView) objArr[24],
                (RemoteButtonView) objArr[2],
                (RemoteButtonView) objArr[9],
                (SwipeLockableViewPager) objArr[4],
                (RemoteButtonView) objArr[26],
                (RemoteButtonChangeVolumeView) objArr[14]
        );
        // -1 sets all 64 bits, so the binding counts as pending before invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag key, which is separate
        // from the plain tag cleared just before.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any invalidateAll until executeBindings next runs.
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
        // Every id is reported as handled and the value is dropped.
        return true;
    }
}
