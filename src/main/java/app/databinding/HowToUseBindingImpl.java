/*
 * Binds a HowToUseViewModel's observable item list onto the RecyclerView. setVariable stores the
 * view model and sets one dirty bit, onFieldChange sets another when the list reports a change,
 * and invalidateAll sets a third. executeBindings reads and clears these bits under the lock,
 * fetches the list again, registers a listener on it and hands the view and list to p0_2.e.
 * mDirtyFlags is the state shared between these callers and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class HowToUseBindingImpl extends HowToUseBinding  {

    public HowToUseBindingImpl(@NonNull View root) {
        // Index 0 of the mapped array is the root ConstraintLayout and index 1 is the
        // RecyclerView, so the count of 2 covers both.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private HowToUseBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by bit 2; the 0x7 mask
                // in executeBindings still catches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (14 == variableId) {
            this.mViewModel = (HowToUseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HowToUseViewModel viewModel = mViewModel;
        ObservableArrayList viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                // Registers slot 0 on the current list so its changes reach onFieldChange with
                // local id 0; with a null view model, null is passed here.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.google.android.gms.internal.measurement.p0_2.e(this.list, viewModelItems);
        }
    }

    /* Dirty flags:
        bit 0 (0x1L): viewModel.items
        bit 1 (0x2L): viewModel
        bit 2 (0x4L): invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
