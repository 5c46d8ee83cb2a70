/*
 * Binds a layout with a video view, a progress bar, two text views and two action rows, handing
 * most views to VideoBinding's constructor and setting the progress bar afterwards.
 * ViewDataBinding.mapBindings fills an array indexed by the slots in VIEW_INDEXES, and the
 * constructor reads fixed slots from it. No expressions are bound: setVariable accepts only id 14,
 * and executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class ExperienceBinding extends VideoBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Pending-work marker, guarded by this object's lock: 2 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Values are slots in the constructor's array. They must stay unique and below the count
        // of 8 passed below.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ncView, 1);
        VIEW_INDEXES.put(R.id.videoView, 2);
        VIEW_INDEXES.put(R.id.llReplay, 3);
        VIEW_INDEXES.put(R.id.llAction, 4);
        VIEW_INDEXES.put(R.id.tvUnderstood, 5);
        VIEW_INDEXES.put(R.id.tvExperience, 6);
        VIEW_INDEXES.put(R.id.progressBar, 7);
    }

    public ExperienceBinding(View view) {
        // Count 8 covers slot 0, the layout root, plus slots 1 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEW_INDEXES));
    }

    private ExperienceBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayoutCompat) objArr[3], (TextView) objArr[6], (TextView) objArr[5], (VideoView) objArr[2]);
        this.mDirtyFlags = -1;
        this.progressBar = (ProgressBar) objArr[7];
        // Views without a field are still cast to check their types.
        LinearLayoutCompat actionLayout = (LinearLayoutCompat) objArr[4];
        NestedScrollView scrollView = (NestedScrollView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores the binding under R.id.dataBinding so it can be looked up from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 14 is accepted; the cast throws ClassCastException for another type,
        // and the value is not kept.
        if (14 != i) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
