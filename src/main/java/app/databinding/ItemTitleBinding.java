/*
 * Concrete binding for a settings item that copies a SettingItem's title and icon into its views.
 * setVariable stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock, then writes the views when either bit
 * was set. The icon and title views are not in viewIds; mapBindings fills them into slots 1 and 2
 * from the layout's binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.internal.ads.rk1;
import com.syleto.tvcast.model.model.SettingItem;
import com.tvcast.chromecast.tv.syleto.R;

public final class ItemTitleBinding extends ItemCardBindingBase  {

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // Only the card has an ID lookup. Slot 0 is the root, and slots 1 and 2 are the
        // expression-bound icon and title.
        viewIds.put(R.id.cardView, 3);
    }


    public ItemTitleBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    private ItemTitleBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags on the icon, root and title once they have been mapped into the
        // array.
        this.iconView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        if (11 == variableId) {
            // A null item is accepted and later binds a null title and icon 0. A value that is not
            // a SettingItem makes the cast throw ClassCastException.
            this.item = (SettingItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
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
        // Snapshotting and clearing the flags together under the lock means a setVariable that
        // races with this call is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingItem item = this.item;
        String itemTitle = null;
        int itemIcon = 0;
        // The 0x3 mask covers both the item bit and the invalidate-all bit. For example, right
        // after construction the flags are 0x2, 0x2 & 0x3 = 0x2, so the views are written even
        // before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            rk1.e(this.iconView, itemIcon);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
