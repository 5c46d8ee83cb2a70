/*
 * Binds the premium screen: a close icon, a loading bar, a video view and two included layouts, an
 * upgrade panel and policy terms, whose bindings are made contained. setVariable with id 14 brings
 * in the PremiumViewModel. executeBindings observes the model's loading flag, passes its value
 * with the loading bar to m0_2.g, and then runs both included bindings. dirtyFlags uses bit 1 for
 * the terms binding, 2 for the upgrade binding, 4 for the loading flag, 8 for the view model and
 * 16 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class PremiumBinding extends PremiumBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts =  new ViewDataBinding.IncludedLayouts(7);
        // Both layouts are included inside the LinearLayoutCompat at index 1: the upgrade panel's
        // binding at bindings[3] and the terms at bindings[4]. The close icon and video view map
        // by id to 5 and 6, and the loading bar at 2 is found through its layout tag.
        includedLayouts.setIncludes(
                1,
                new String[] {"item_premium_upgrade_view_layout", "item_premium_policy_terms"}, new int[] {3, 4},
                new int[] {R.layout.item_premium_upgrade_view_layout, R.layout.item_premium_policy_terms});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivClose, 5);
        viewIds.put(R.id.videoView, 6);
    }

    public long dirtyFlags;

    public PremiumBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, includedLayouts, viewIds));
    }

    private PremiumBinding(View view, Object[] bindings) {
        super((Object)null, view, (AppCompatImageView) bindings[5], (ProgressBar) bindings[2],
                (TermsBindingBase) bindings[4], (PremiumBaseBinding) bindings[3], (VideoView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        ((LinearLayoutCompat) bindings[1]).setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        // the included layouts report to this binding
        ViewDataBinding bannerBinding = this.bannerLayout;
        if (bannerBinding != null) {
            setContainedBinding(bannerBinding);
        }
        ViewDataBinding overlayBinding = this.overlayInclude;
        if (overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so executeBindings still runs when only
        // they are dirty.
        if (overlayInclude.hasPendingBindings()) {
            return true;
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        overlayInclude.invalidateAll();
        bannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        boolean result = false;
        switch (index) {
            case 0:
                TermsBindingBase terms = (TermsBindingBase) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                // Each case returns directly. An index other than 0, 1 or 2 falls to the final
                // false and marks nothing dirty.
                return result;
            case 1:
                PremiumBaseBinding upgrade = (PremiumBaseBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        result = true;
                    }
                }
                return result;
            case 2:
                ObservableBoolean viewModelLoading = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        result = true;
                    }
                }
                return result;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.premiumViewModel = (PremiumViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PremiumViewModel viewModel = this.premiumViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 28 is bits 4, 8 and 16: the loading flag, the view model or a full invalidation. A
        // change in only an included layout sets bit 1 or 2, skips this block and leaves the
        // loading bar untouched.
        if ((flags & 28) != 0) {
            // read viewModel.loading
            ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // updateRegistration moves slot 2's listener to the current loading field, or drops it
            // when that is null. Later changes then call onFieldChange with index 2.
            updateRegistration(2, viewModelLoading);

            // A null view model or a null loading field leaves the value false.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
            }
        }
        if ((flags & 28) != 0) {
            m0_2.g(this.loadingBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        executeBindingsOn(overlayInclude);
        executeBindingsOn(bannerLayout);
    }
}
