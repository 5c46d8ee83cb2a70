/*
 * Binds a media control layout with previous, play and next image buttons and a circular progress
 * bar under a ConstraintLayout root. It binds no expressions and accepts any variable without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tvcast.chromecast.tv.syleto.R;

public final class MediaControlBinding extends CircularProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slot 0 is the root; ivPrevious takes 1, cpb 2, ivPlay 3 and ivNext 4.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivPrevious, 1);
        sparseIntArray.put(R.id.cpb, 2);
        sparseIntArray.put(R.id.ivPlay, 3);
        sparseIntArray.put(R.id.ivNext, 4);
    }

    public MediaControlBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private MediaControlBinding(View view, Object[] objArr) {
        super(
                null, view, (CircularProgressBar) objArr[2],
                (ConstraintLayout) objArr[0],
                (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[3],
                (AppCompatImageView) objArr[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind; executeBindings later only clears it to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every id as handled and keeps nothing.
        return true;
    }
}
