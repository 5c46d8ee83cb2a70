/*
 * Binds a direction pad layout of five image buttons and four guidelines. It has no variables or
 * expressions, so binding passes only clear the dirty flag. The constructor maps ten view slots,
 * passes the five buttons to the superclass in its parameter order, and registers itself on the
 * root before scheduling the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class DirectionPadBinding extends DirectionPadBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.ivBottom, 4);
        sViewsWithIds.put(R.id.ivOK, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
    }
    public long mDirtyFlags;

    public DirectionPadBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private DirectionPadBinding(View view, Object[] bindings) {
        // The superclass order is bottom, left, OK, right, top, which maps to slots 4, 1, 5, 2, 3
        // from the id table; reordering either side swaps buttons.
        super(null, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        // The guidelines are cast from their slots but are not kept as fields.
        Guideline guideline1 = (Guideline) bindings[6];
        Guideline guideline2 = (Guideline) bindings[7];
        Guideline guideline3 = (Guideline) bindings[8];
        Guideline guideline4 = (Guideline) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind then schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
