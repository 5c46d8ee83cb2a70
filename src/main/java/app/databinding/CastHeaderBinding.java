/*
 * Builds the binding for a header with a cast icon, a premium icon and a title from an inflated
 * view. The public constructor maps the layout's views into a four-slot array and hands three of
 * them to IconTitleBinding. The binding has no variables or observed fields, so a rebind only
 * clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class CastHeaderBinding extends IconTitleBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is kept for the root
     * layout.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.ivPremium, 1);
        sparseIntArray.put(R.id.titleTextView, 2);
        sparseIntArray.put(R.id.ivCast, 3);
    }

    public CastHeaderBinding(View view) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, idToIndex));
    }

    private CastHeaderBinding(View view, Object[] objArr) {
        // Slots 3, 1 and 2 follow IconTitleBinding's order of cast icon, then premium icon, then
        // title.
        super((Object) null, view, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules a pass, replacing the -1 set just above.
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
        // Accepts every variable id without storing anything; there is no variable here to bind.
        return true;
    }
}
