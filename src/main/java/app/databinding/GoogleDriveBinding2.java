/*
 * Binds a Google Drive account screen to a GoogleDriverViewModel. Its isLoading flag drives the
 * progress bar, its items list feeds the account RecyclerView, and its isEmpty flag drives an
 * EmptyDataView only while nothing loads. setVariable and four change handlers OR bits into
 * mDirtyFlags. executeBindings snapshots them, reads only what those bits require, re-registers
 * listeners, writes the views and then runs the included toolbar binding, which invalidateAll and
 * hasPendingBindings also reach into.
 */
package app.databinding;

import androidx.databinding.ObservableArrayList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.core.base.widget.EmptyDataView;
import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel;
import com.syleto.tvcast.ui.main.widget.GoogleSignInButton;
import com.tvcast.chromecast.tv.syleto.R;

public final class GoogleDriveBinding2 extends GoogleDriveBinding  {

    /**
     * Eight binding slots; the root in slot 0 includes the toolbar_app layout, whose own binding
     * lands in slot 4 and reaches the base class as a ToolbarAppBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        // The id-only views signInButton, tvLoginAs and ivMore take slots 5 to 7 and are passed
        // straight to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInButton, 5);
        sViewsWithIds.put(R.id.tvLoginAs, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
    }
    // views
    public final EmptyDataView mboundView2;

    public GoogleDriveBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 hold the list, the empty view and the progress bar. setContainedBinding ties
     * the toolbar binding to this one, and invalidateAll runs last, once every field is set.
     */
    private GoogleDriveBinding2(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[7]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (GoogleSignInButton) bindings[5]
            , (ToolbarAppBinding) bindings[4]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EmptyDataView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.rvAccounts.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so the first pass reads all three
                // model fields; the toolbar is invalidated on its own.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled, and its value must be a GoogleDriverViewModel. Bit 0x10 is in
        // masks 0x36, 0x34 and 0x38, so a new model refreshes the loading state, the empty state
        // and the items.
        if (14 == variableId) {
            this.viewModel = (GoogleDriverViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding, slot 1 isEmpty, slot 2 isLoading and slot 3 items. Each
        // handler reacts only to fieldId 0 and sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask of executeBindings, so a toolbar change redraws none of this
     * binding's own views; the toolbar is still handled by the executeBindingsOn call at the end.
     */
    private boolean onChangeToolbar(ToolbarAppBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsEmptyGetValue = false;
        boolean viewModelIsLoadingInverse = false;
        boolean viewModelIsLoadingGetValue = false;
        ObservableArrayList viewModelItems = null;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelIsLoading = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoogleDriverViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3eL) != 0) {


            // Loading is re-read when the model, loading or isEmpty bit changes, because whether
            // isEmpty is consulted depends on it. 0x80 marks not loading and 0x40 marks loading.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }


                    // read !isLoading.get()
                    viewModelIsLoadingInverse = !viewModelIsLoadingGetValue;
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelIsLoadingInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // Items are re-read only on a new model, on invalidation or on bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItems);
            }
        }

        // isEmpty is only read while nothing is loading
        if ((dirtyFlags & 0x80L) != 0) {

                // While loading, this block is skipped, so slot 1 keeps whatever listener it had
                // from an earlier pass.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.get();
                }
        }

        // Masks isEmpty so it counts as true only when the loading block ran and loading is false.
        // Example: loading true and isEmpty true give false for the EmptyDataView and true for the
        // progress bar.
        if ((dirtyFlags & 0x36L) == 0 || !viewModelIsLoadingInverse) {
            viewModelIsEmptyGetValue = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            com.google.android.gms.common.api.internal.m0_2.g(this.mboundView2, viewModelIsEmptyGetValue);
        }
        // Mask 0x34 leaves out the isEmpty bit, since an isEmpty change alone cannot alter the
        // loading value.
        if ((dirtyFlags & 0x34L) != 0) {
            com.google.android.gms.common.api.internal.m0_2.g(this.progressBar, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // rvAccounts receives the current ObservableArrayList, or null when there is no model,
            // through p0_2.e.
            com.google.android.gms.internal.measurement.p0_2.e(this.rvAccounts, viewModelItems);
        }
        // Runs any pending toolbar bindings after this binding's own views, even when none of its
        // own bits were set.
        executeBindingsOn(this.toolbar);
    }

    /**
     * -1 holds only until the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;
}
