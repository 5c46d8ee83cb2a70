/*
 * Concrete binding for the first-year discount layout. The public constructor maps 18 view slots
 * from the inflated root and passes six of them to DiscountOfferBindingBase. No expressions are
 * bound, so the dirty flags only track whether a rebind is pending, and executeBindings clears
 * them without writing to any view. setVariable type-checks one variable ID against a view model
 * type but does not store the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class FirstYearDiscountBinding extends DiscountOfferBindingBase  {

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root CardView, so
        // the IDs start at 1.
        viewIds.put(R.id.bgView, 1);
        viewIds.put(R.id.ivClose, 2);
        viewIds.put(R.id.llRemainingView, 3);
        viewIds.put(R.id.tvHours, 4);
        viewIds.put(R.id.tvMinute, 5);
        viewIds.put(R.id.tvSecond, 6);
        viewIds.put(R.id.flHeader, 7);
        viewIds.put(R.id.tvTitle, 8);
        viewIds.put(R.id.tvMessage, 9);
        viewIds.put(R.id.llPrice, 10);
        viewIds.put(R.id.tvPrice, 11);
        viewIds.put(R.id.tvOriginalPrice, 12);
        viewIds.put(R.id.tvDiscount, 13);
        viewIds.put(R.id.tvOfferMessage, 14);
        viewIds.put(R.id.flGetNow, 15);
        viewIds.put(R.id.tvGetOffer, 16);
        viewIds.put(R.id.tvAutoRenewable, 17);
    }


    public FirstYearDiscountBinding(View root) {
        // The array size of 18 covers root slot 0 plus the 17 ID slots above.
        this(root, mapBindings(null, root, 18, null, viewIds));
    }

    private FirstYearDiscountBinding(View root, Object[] bindings) {
        // Picks slots 15, 7, 2, 13, 12 and 11 (flGetNow, flHeader, ivClose, tvDiscount,
        // tvOriginalPrice, tvPrice). The other mapped views are not kept.
        super(null, root, (FrameLayout) bindings[15], (FrameLayout) bindings[7], (AppCompatImageView) bindings[2],
                (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 14 is accepted, and other IDs return false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (14 == variableId) {
            // The view model is type-checked but not kept.
            FirstYearDiscountViewModel viewModel = (FirstYearDiscountViewModel) variable;
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
