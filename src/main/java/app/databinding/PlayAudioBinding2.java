/*
 * Binds an audio playback screen that includes a toolbar layout, and shows a progress bar driven
 * by the view model's isLoading flag. The dirty bits are 1 for a toolbar change, 2 for a loading
 * change, 4 for a new view model and 8 from invalidateAll. executeBindings masks with 0xE, so only
 * the last three refresh the progress bar, while the toolbar's own pending bindings run at the end
 * of every pass. invalidateAll and hasPendingBindings also forward to the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel;
import com.syleto.tvcast.ui.main.widget.MediaControlView;
import com.tvcast.chromecast.tv.syleto.R;

public final class PlayAudioBinding2 extends PlayAudioBinding {

    /**
     * Describes the included toolbar layout so mapBindings places its binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PlayAudioBinding2(View view) {
        // Five slots: 0 is the root, 1 the progress bar found by tag, 2 the toolbar include, and 3
        // the ad container and 4 the control view from the id table.
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private PlayAudioBinding2(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[3], (MediaControlView) bindings[4], (ProgressBar) bindings[1], (ToolbarAppBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        final ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            // Link the included toolbar binding to this one.
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final PlayAudioViewModel viewModel = this.mViewModel;
        // 0xE keeps bits 2, 4 and 8. For example, setVariable(14, vm) sets 4, and 4 & 0xE = 4, so
        // isLoading is read again, while a snapshot of only 1 gives 0 and skips it.
        final long n = mDirtyFlags & 0xEL;
        boolean loadingValue = false;
        if (n != 0L) {
            ObservableBoolean loading = null;
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            // Slot 1 follows the loading flag; passing null drops any listener on a previous flag.
            this.updateRegistration(1, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
        }
        if (n != 0L) {
            m0_2.g(this.progressBar, loadingValue);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        // Observable slot 0 is the toolbar binding and slot 1 is the loading flag; any other slot
        // returns false. Within either slot, only field id 0 marks a bit.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ToolbarAppBinding toolbar = (ToolbarAppBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return b;
                }
                return false;
            }
            case 1:
        }
        final ObservableBoolean loading = (ObservableBoolean) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return b;
            }
        }
        b = false;
        return b;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Forwarded so the included toolbar also rebinds fully.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (14 == n) {
            this.mViewModel = (PlayAudioViewModel) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    static {
        final String[] layouts = {"toolbar_app"};
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.toolbar_app});
        sViewsWithIds = new SparseIntArray();
        PlayAudioBinding2.sViewsWithIds.put(R.id.adContainer, 3);
        PlayAudioBinding2.sViewsWithIds.put(R.id.controlView, 4);
    }
}
