/*
 * Binds a video playback screen. The view model's isLoading flag is passed along with the progress
 * bar, and an included toolbar binding is driven together with this one. Dirty bits are 1 for a
 * toolbar change, 2 for a change of isLoading, 4 for a new view model and 8 for a full
 * invalidation. invalidateAll and hasPendingBindings also reach into the toolbar binding, and each
 * executeBindings pass ends by running the toolbar's bindings, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel;
import com.syleto.tvcast.ui.main.widget.MediaControlView;
import com.tvcast.chromecast.tv.syleto.R;

public final class PlayVideoBinding extends PlayVideoBindingBase {
    /**
     * The 6 matches the slot count passed to ViewDataBinding.k below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray idToIndex;
    /**
     * Replaced by 8 through the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // the toolbar_app layout is included at index 2
        includes.setIncludes(0, new String[]{"toolbar_app"}, new int[]{2}, new int[]{R.layout.toolbar_app});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.adContainer, 3);
        idToIndex.put(R.id.ivPreview, 4);
        idToIndex.put(R.id.controlView, 5);
    }

    public PlayVideoBinding(View view) {
        // Slot 0 is the root, 1 the progress bar, 2 the toolbar binding built from the include,
        // and 3 to 5 the id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 6, includes, idToIndex));
    }

    private PlayVideoBinding(View view, Object[] objArr) {
        super((ViewDataBinding) null, view, (LinearLayoutCompat) objArr[3], (MediaControlView) objArr[5], (AppCompatImageView) objArr[4], (ProgressBar) objArr[1], (ToolbarAppBinding) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        ViewDataBinding toolbarBinding = this.includedToolbar;
        if (toolbarBinding != null) {
            // Registers the toolbar as a child binding so its rebind requests go through this
            // binding.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayVideoViewModel playVideoViewModel = this.viewModel;
        // Mask 14 covers bits 2, 4 and 8; a toolbar-only change (bit 1) skips reading isLoading,
        // but the toolbar still rebinds below.
        long j2 = j & 14;
        if (j2 != 0) {
            ObservableBoolean observableBoolean = null;
            if (playVideoViewModel != null) {
                observableBoolean = playVideoViewModel.isLoading();
            }
            // Watches isLoading in local field 1; a null model clears the watch and leaves the
            // flag false.
            updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                z = observableBoolean.get();
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (j2 != 0) {
            // Example: onFieldChange(1, flag, 0) sets bit 2, the next pass sees 2 & 14 != 0, reads
            // true and passes it with the bar to m0_2.g.
            m0_2.g(this.progressBar, z);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending bindings are
        // executed along with this binding's.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Only consulted when this binding's own flags are clean.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        // Invalidating the toolbar too means a full rebind refreshes both bindings.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        // Local field 0 is the toolbar; a catch-all change sets bit 1.
        ToolbarAppBinding toolbarAppBinding = (ToolbarAppBinding) obj;
        if (i2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 14 is handled; it stores the model, sets bit 4 and schedules a pass.
        if (14 != i) {
            return false;
        }
        this.viewModel = (PlayVideoViewModel) obj;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }
}
