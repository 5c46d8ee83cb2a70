/*
 * Concrete binding for a premium promotion layout with a ConstraintLayout root. It maps six view
 * slots and hands the close icon and the play-video and premium button containers to
 * ThreeButtonBindingBase. No expressions are bound, so its dirty flag only records that a rebind
 * was requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvcast.chromecast.tv.syleto.R;

public final class PremiumPromoBinding extends ThreeButtonBindingBase  {

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // Fills slots 1 to 5, with slot 0 as the root. The card view and title are mapped but not
        // kept by the constructor.
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.playVideoButton, 3);
        viewIds.put(R.id.premiumButton, 4);
        viewIds.put(R.id.ivClose, 5);
    }


    public PremiumPromoBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private PremiumPromoBinding(View root, Object[] bindings) {
        // The argument order is slot 5, 3, 4: ivClose, playVideoButton, premiumButton.
        super(null, root, (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables; any value is accepted and ignored.
        return true;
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
