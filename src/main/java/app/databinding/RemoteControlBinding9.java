/*
 * Binds a remote control screen: a container of top buttons, a swipe-lockable pager with
 * directional and touch buttons, a volume control and three bottom rows of buttons. mapBindings
 * fills a 25-slot array from VIEW_INDEXES. The constructor hands 18 of those views to
 * RemoteControlBindingBase2 in that class's parameter order, while six ConstraintLayouts are only
 * cast. No variables exist: setVariable reports success for every id, and executeBindings merely
 * clears the flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBinding9 extends RemoteControlBindingBase2 {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * One bit is used; invalidateAll sets it and executeBindings clears it, both under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ctContainer, 1);
        VIEW_INDEXES.put(R.id.backView, 2);
        VIEW_INDEXES.put(R.id.homeView, 3);
        VIEW_INDEXES.put(R.id.powerView, 4);
        VIEW_INDEXES.put(R.id.ct1, 5);
        VIEW_INDEXES.put(R.id.viewPager, 6);
        VIEW_INDEXES.put(R.id.llSwitchLayout, 7);
        VIEW_INDEXES.put(R.id.ivDirectional, 8);
        VIEW_INDEXES.put(R.id.directionalButton, 9);
        VIEW_INDEXES.put(R.id.ivTouch, 10);
        VIEW_INDEXES.put(R.id.touchButton, 11);
        VIEW_INDEXES.put(R.id.volumeView, 12);
        VIEW_INDEXES.put(R.id.ctBottom1, 13);
        VIEW_INDEXES.put(R.id.replayView, 14);
        VIEW_INDEXES.put(R.id.rewindView, 15);
        VIEW_INDEXES.put(R.id.keyboardView, 16);
        VIEW_INDEXES.put(R.id.ctBottom2, 17);
        VIEW_INDEXES.put(R.id.micView, 18);
        VIEW_INDEXES.put(R.id.playView, 19);
        VIEW_INDEXES.put(R.id.exitView, 20);
        VIEW_INDEXES.put(R.id.ctBottom3, 21);
        VIEW_INDEXES.put(R.id.asteriskView, 22);
        VIEW_INDEXES.put(R.id.fastForwardView, 23);
        VIEW_INDEXES.put(R.id.muteView, 24);
    }

    public RemoteControlBinding9(View view) {
        // Slot 0 is the root and slots 1 to 24 come from VIEW_INDEXES, so 25 is the largest slot
        // plus one; a new id needs a larger count.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, VIEW_INDEXES));
    }

    private RemoteControlBinding9(View view, Object[] objArr) {
        // Order matters: slots 22, 2, 9 and 20 lead, so asteriskView, backView, directionalButton
        // and exitView fill the first four parameters. Swapping two arguments of the same type
        // compiles but puts views in the wrong fields.
        super(null, view, (RemoteButtonView) objArr[22], (RemoteButtonView) objArr[2], (RemoteButtonView) objArr[9], (RemoteButtonView) objArr[20], (RemoteButtonView) objArr[23], (RemoteButtonView) objArr[3], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[10], (RemoteButtonView) objArr[16], (RemoteButtonView) objArr[18], (RemoteButtonView) objArr[24], (RemoteButtonView) objArr[19], (RemoteButtonView) objArr[4], (RemoteButtonView) objArr[14], (RemoteButtonView) objArr[15], (RemoteButtonView) objArr[11], (SwipeLockableViewPager) objArr[6], (RemoteButtonChangeVolumeView) objArr[12]);
        this.mDirtyFlags = -1;
        // Views without a field are still cast to check their types.
        ConstraintLayout ct1Layout = (ConstraintLayout) objArr[5];
        ConstraintLayout bottomLayout1 = (ConstraintLayout) objArr[13];
        ConstraintLayout bottomLayout2 = (ConstraintLayout) objArr[17];
        ConstraintLayout bottomLayout3 = (ConstraintLayout) objArr[21];
        ConstraintLayout containerLayout = (ConstraintLayout) objArr[1];
        ConstraintLayout switchLayout = (ConstraintLayout) objArr[7];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // By now each slot from 0 to 24 has been read once: the root, 18 superclass arguments and
        // six casts.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, so callers setting a variable see success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
