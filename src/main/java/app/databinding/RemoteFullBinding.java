/*
 * Maps the full remote-control screen into 28 binding slots: buttons, channel and volume controls,
 * switcher images, a swipe-lockable ViewPager and several container layouts. The static id table
 * gives each view its slot, and the private constructor casts the slots into the superclass's
 * fields. There are no variables or observables. setVariable accepts anything and onFieldChange
 * ignores changes. invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteFullBinding extends RemoteControlLayoutBinding {
    /**
     * Holds slot indexes 1 to 27 for the view ids; mapBindings is told 28 slots because slot 0 is
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public RemoteFullBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, RemoteFullBinding.sViewsWithIds));
    }

    private RemoteFullBinding(View root, Object[] bindings) {
        // The 21 superclass arguments follow the alphabetical order of their id names: backView
        // (10), channelView (11), directionalButton (15), exitView (9), functionView (27),
        // homeView (7), inputView (23), ivDirectional (14), ivNumber (18), ivTouch (16),
        // keyboardView (22), manualView (24), menuView (25), muteView (6), numberButton (19),
        // playView (26), powerView (2), searchView (21), touchButton (17), viewPager (12),
        // volumeView (4). Adding a view needs a new id entry, a larger slot count and a matching
        // cast here.
        super(null, root, (RemoteButtonView) bindings[10], (RemoteButtonChangeChannelView) bindings[11], (RemoteButtonView) bindings[15], (RemoteButtonView) bindings[9], (RemoteButtonView) bindings[27], (RemoteButtonView) bindings[7], (RemoteButtonView) bindings[23], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[16], (RemoteButtonView) bindings[22], (RemoteButtonView) bindings[24], (RemoteButtonView) bindings[25], (RemoteButtonView) bindings[6], (RemoteButtonView) bindings[19], (RemoteButtonView) bindings[26], (RemoteButtonView) bindings[2], (RemoteButtonView) bindings[21], (RemoteButtonView) bindings[17], (SwipeLockableViewPager) bindings[12], (RemoteButtonChangeVolumeView) bindings[4]);
        // Slots 1, 3, 5, 8, 13 and 20 hold container views that are cast into locals here and not
        // handed to the superclass.
        HorizontalScrollView bottomView = (HorizontalScrollView) bindings[20];
        ConstraintLayout bottomLayout1 = (ConstraintLayout) bindings[5];
        ConstraintLayout bottomLayout2 = (ConstraintLayout) bindings[8];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout containerLayout2 = (ConstraintLayout) bindings[3];
        ConstraintLayout switchLayout = (ConstraintLayout) bindings[13];

        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A rebind request only sets one bit, which executeBindings clears without touching
            // any view.
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.ctContainer, 1);
        sViewsWithIds.put(R.id.powerView, 2);
        sViewsWithIds.put(R.id.ctContainer2, 3);
        sViewsWithIds.put(R.id.volumeView, 4);
        sViewsWithIds.put(R.id.ctBottom1, 5);
        sViewsWithIds.put(R.id.muteView, 6);
        sViewsWithIds.put(R.id.homeView, 7);
        sViewsWithIds.put(R.id.ctBottom2, 8);
        sViewsWithIds.put(R.id.exitView, 9);
        sViewsWithIds.put(R.id.backView, 10);
        sViewsWithIds.put(R.id.channelView, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.llSwitchLayout, 13);
        sViewsWithIds.put(R.id.ivDirectional, 14);
        sViewsWithIds.put(R.id.directionalButton, 15);
        sViewsWithIds.put(R.id.ivTouch, 16);
        sViewsWithIds.put(R.id.touchButton, 17);
        sViewsWithIds.put(R.id.ivNumber, 18);
        sViewsWithIds.put(R.id.numberButton, 19);
        sViewsWithIds.put(R.id.bottomView, 20);
        sViewsWithIds.put(R.id.searchView, 21);
        sViewsWithIds.put(R.id.keyboardView, 22);
        sViewsWithIds.put(R.id.inputView, 23);
        sViewsWithIds.put(R.id.manualView, 24);
        sViewsWithIds.put(R.id.menuView, 25);
        sViewsWithIds.put(R.id.playView, 26);
        sViewsWithIds.put(R.id.functionView, 27);
    }
}
