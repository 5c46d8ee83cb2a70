/*
 * Binds an empty-state layout with an image and two texts, handing them to IconTextBinding as
 * iconView, titleText and subtitleText. The views are located through viewIdMap. The root tag is
 * then cleared and the binding registers itself before invalidateAll schedules a rebind. No values
 * are bound: executeBindings just clears the dirty bits, and setVariable accepts any id without
 * storing it.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class EmptyStateBinding extends IconTextBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEmpty, 1);
        viewIdMap.put(R.id.tvEmpty, 2);
        viewIdMap.put(R.id.tvStart, 3);
    }

    public EmptyStateBinding(View root) {
        // Four slots: the root ConstraintLayout at 0, then the image, the empty text and the start
        // text at 1 to 3, as listed in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private EmptyStateBinding(View root, Object[] bindings) {
        super(null, root,  (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3] );
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the scheduled executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
