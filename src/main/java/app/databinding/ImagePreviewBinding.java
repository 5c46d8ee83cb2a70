/*
 * Concrete binding for an image page whose ConstraintLayout root holds a single
 * SubsamplingScaleImageView, which is handed to ImageViewerBindingBase. No expressions are bound,
 * so invalidateAll only raises a pending flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tvcast.chromecast.tv.syleto.R;

public final class ImagePreviewBinding extends ImageViewerBindingBase  {

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // Slot 1 of the two-slot array from mapBindings; slot 0 is the root.
        viewIds.put(R.id.imageView, 1);
    }


    public ImagePreviewBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    private ImagePreviewBinding(View root, Object[] bindings) {
        super(null, root, (SubsamplingScaleImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 1 is the only dirty bit used here. It stays set until executeBindings clears it,
                // and hasPendingBindings reports true the whole time.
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
