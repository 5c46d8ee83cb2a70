/*
 * Binds a remote layout with two view pagers, a circle indicator, three image views, three
 * matching buttons and a power button into the RemoteViewPagerBinding fields. Views come from an
 * id-to-index map, and the constructor reorders them into the base class's parameter order. No
 * variables or observable fields are tracked, so the dirty flags hold only an invalidate-all bit
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;
import com.tvcast.chromecast.tv.syleto.R;

import me.relex.circleindicator.CircleIndicator;

public final class RemotePagerBinding extends RemoteViewPagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes index 0 and these entries take 1 to 12, so the mapped array needs 13
        // slots.
        sViewsWithIds.put(R.id.ctContainer, 1);
        sViewsWithIds.put(R.id.powerView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.bottomViewPager, 5);
        sViewsWithIds.put(R.id.llSwitchLayout, 6);
        sViewsWithIds.put(R.id.ivDirectional, 7);
        sViewsWithIds.put(R.id.directionalButton, 8);
        sViewsWithIds.put(R.id.ivTouch, 9);
        sViewsWithIds.put(R.id.touchButton, 10);
        sViewsWithIds.put(R.id.ivNumber, 11);
        sViewsWithIds.put(R.id.numberButton, 12);
    }

    public RemotePagerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private RemotePagerBinding(View root, Object[] bindings) {
        // The base order is bottomViewPager [5], directional button [8], indicator [4], then the
        // images for directional [7], number [11] and touch [9], then the number button [12],
        // power [2], touch button [10] and finally viewPager [3].
        super(null, root, (SwipeLockableViewPager) bindings[5],
                (RemoteButtonView) bindings[8],
                (CircleIndicator) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[9],
                (RemoteButtonView) bindings[12],
                (RemoteButtonView) bindings[2],
                (RemoteButtonView) bindings[10],
                (ViewPager) bindings[3]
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
                // Sets bit 0 only, replacing the all-ones start, so hasPendingBindings stays true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is accepted without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags; all bits are set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
