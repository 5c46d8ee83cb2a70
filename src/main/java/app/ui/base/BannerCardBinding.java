/*
 * Binds a card layout whose only bound child is a banner image, and exposes that image through the
 * ImageBinding base. The constructor collects the views, clears the root's layout tag, registers
 * itself on the root and schedules a first rebind. executeBindings then only clears the dirty
 * bits, so no view values are pushed.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class BannerCardBinding extends ImageBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any rebind
     * reads it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBanner, 1);
    }

    public BannerCardBinding(View root) {
        // Two slots: slot 0 holds the root card and slot 1 holds the banner image, placed there
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private BannerCardBinding(View root, Object[] bindings) {
        super(null, root,  (AppCompatImageView) bindings[1] );
        CardView cardView0 = (CardView) bindings[0];
        cardView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted; nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
