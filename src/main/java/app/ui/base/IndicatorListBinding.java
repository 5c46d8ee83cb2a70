/*
 * Binds a list layout that pairs a CircleIndicator2 with a RecyclerView, passed to TwoViewBinding
 * as firstView and secondView. An ArrayList set through variable 2 is kept in the inherited data
 * field. Each rebind, whether triggered by that or by invalidateAll, hands the recycler and the
 * list to p0_2.e. The dirty bits are swapped out under the lock, so updates that arrive mid-bind
 * are kept for the next pass.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p0_2;
import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

public final class IndicatorListBinding extends TwoViewBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Only the indicator is mapped by id, to slot 2; the RecyclerView reaches slot 1 through
        // its binding tag.
        viewIdMap.put(R.id.indicator, 2);
    }

    public IndicatorListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private IndicatorListBinding(View root, Object[] bindings) {
        super(null, root, (CircleIndicator2) bindings[2], (RecyclerView) bindings[1]);
        LinearLayoutCompat linearLayoutCompat0 = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat0.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is an Object field in the base, so any value that is neither an ArrayList nor null
        // throws here. Before variable 2 is set, data is null, and null is what gets passed on.
        ArrayList data = (ArrayList) this.data;
        // Mask 3 covers 0x1 from setVariable and 0x2 from invalidateAll, so the first rebind after
        // construction also passes the current list.
        long dirtyFlagFilter  = dirtyFlags & 3L;
        if (dirtyFlagFilter != 0) {
            p0_2.e((RecyclerView) this.secondView, data);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                // A value that is not an ArrayList makes this cast throw; null is accepted and
                // stored.
                this.data = (ArrayList) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still satisfies the mask of 3, so this rebind reapplies the stored
                // list.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
