/*
 * The view model arrives through setVariable(14), which sets bit 1. The registered youtubeVideos
 * list reports changes through onFieldChange as local field 0, which sets bit 0, and invalidateAll
 * sets bit 2. Each path schedules a rebind, and executeBindings takes the bits, re-reads the list
 * and re-registers it before handing it, with list, to p0_2.e. The object lock guards every access
 * to the bits.
 */
package app.databinding;

import androidx.databinding.ObservableArrayList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel;
import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binds the view model's youtubeVideos into list and re-reads it when the list, the view model
 * or the whole layout changes.
 */
public final class VideoQualityBindingImpl extends VideoQualityBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only tvTitle is mapped by id, at slot 2. The root at slot 0 and the RecyclerView at slot
        // 1 are located by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    // bit 0: videos changed, bit 1: view model changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public VideoQualityBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private VideoQualityBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the root and list now that both are held in fields.
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x7 test, so the first pass reads the videos.
            dirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is the id of the view model variable
        if (14 == variableId) {
            this.mViewModel = (VideoQualityViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableArrayList viewModelYoutubeVideos = (ObservableArrayList) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change made during the pass stays for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoQualityViewModel viewModel = mViewModel;
        ObservableArrayList viewModelYoutubeVideos = null;

        // 0x7 covers all three bits. For example, flags of 0x2 after a new view model give 0x2 &
        // 0x7 = 0x2, so the list is re-read. A null view model registers null, which drops the
        // previous list's registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.youtubeVideos
                    viewModelYoutubeVideos = viewModel.getYoutubeVideos();
                }
                updateRegistration(0, viewModelYoutubeVideos);
        }
        // Uses the same mask, so list receives the value just registered, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.google.android.gms.internal.measurement.p0_2.e(this.list, viewModelYoutubeVideos);
        }
    }
}
