/*
 * Binds a preview list to a view model's observable list of media sources. Three dirty bits drive
 * it: 1 when the list reports a change, 2 when a view model is set through variable id 14, and 4
 * from invalidateAll. Each pass reads the list from the current view model, re-registers a
 * listener on it in observable slot 0, and hands it with the RecyclerView to p0_2.e.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class MediaPreviewBinding extends MediaPreviewBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }
    public long mDirtyFlags;

    public MediaPreviewBinding(View view) {
        // Slot 1, the RecyclerView, has no entry in the id table and is found by its binding tag,
        // as is the root in slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private MediaPreviewBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayoutCompat llContent = (LinearLayoutCompat) bindings[2];
        this.rootLayout.setTag(null);
        this.rvPreview.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MediaPreviewViewModel viewModel = this.viewModel;
        ObservableArrayList sources = null;
        // Mask 7 covers all three bits. For example, setVariable(14, vm) leaves 2, and 2 & 7 = 2,
        // so the list is fetched again.
        if (((7 & j) != 0)) {
            if (viewModel != null) {
                sources = viewModel.getMediaSources();
            }
            // Called even when the list is null, so a replaced or cleared view model stops its old
            // list from marking this binding dirty.
            updateRegistration(0, sources);
        }
        if (((j & 7) != 0)) {
            p0_2.e(this.rvPreview, sources);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ObservableArrayList sources = (ObservableArrayList) obj;
        // Only field id 0 marks bit 1; any other field id returns false and triggers no rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 == i) {
            this.viewModel = (MediaPreviewViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        return false;
    }
}
