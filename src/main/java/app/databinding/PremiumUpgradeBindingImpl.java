/*
 * Binds the premium upgrade screen's recycler to the view model's packages ObservableArrayList.
 * setVariable(14) stores the view model and sets bit 1, a change in the registered list sets bit 0
 * through onFieldChange, and invalidateAll sets bit 2. Each path leads to a rebind, in which
 * executeBindings re-reads packages and re-registers it as local field 0 before passing it, with
 * the recycler, to p0_2.e. The object lock guards every read and write of the bits.
 */
package app.databinding;

import androidx.databinding.ObservableArrayList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.syleto.tvcast.ui.main.widget.AppSwitch;
import com.tvcast.chromecast.tv.syleto.R;

public final class PremiumUpgradeBindingImpl extends PremiumBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The views found by id take slots 2 to 6. The root (slot 0) and the recycler (slot 1) are
        // not in this map and are located by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.llFreeTrial, 3);
        sViewsWithIds.put(R.id.sc, 4);
        sViewsWithIds.put(R.id.flUpgradePremium, 5);
        sViewsWithIds.put(R.id.btnUpgradePremium, 6);
    }

    // bit 0: packages changed, bit 1: view model changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public PremiumUpgradeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PremiumUpgradeBindingImpl(View root, Object[] bindings) {
        // The base parameters take slots 6, 5, 1 and 4, in that order; a cast to the wrong type
        // fails when the layout is inflated.
        super(null, root, (TextView) bindings[6],
                (FrameLayout) bindings[5], (RecyclerView) bindings[1],
                (AppSwitch) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Clears the mapping tags on the root and recycler once they are held in fields.
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x7 test in executeBindings, so the first pass reads the
            // packages.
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
            this.mViewModel = (PremiumViewModel) variable;
            synchronized (this) {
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
        ObservableArrayList viewModelPackages = (ObservableArrayList) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PremiumViewModel viewModel = mViewModel;
        ObservableArrayList viewModelPackages = null;

        // 0x7 covers all three bits, so any change re-reads packages. For example, 0x2 & 0x7 = 0x2
        // after a new view model. With no view model, null is registered, which drops any earlier
        // list's registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packages
                    viewModelPackages = viewModel.getPackages();
                }
                updateRegistration(0, viewModelPackages);
        }
        // Uses the same mask as above, so the recycler receives the list just registered, or null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.google.android.gms.internal.measurement.p0_2.e(this.recycler, viewModelPackages);
        }
    }
}
