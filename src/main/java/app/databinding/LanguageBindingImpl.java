/*
 * Binds a LanguageViewModel's observable item list onto the language RecyclerView and drives an
 * included toolbar binding alongside it. Dirty bits in mDirtyFlags record which inputs changed:
 * setVariable marks the view model, onFieldChange marks the item list or the toolbar, and
 * invalidateAll marks everything and also invalidates the toolbar. executeBindings clears the bits
 * and refreshes the list when the view model, its items or an invalidate-all is pending, then lets
 * the toolbar run its own pending bindings. hasPendingBindings reports pending work in either
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class LanguageBindingImpl extends LanguageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four mapped slots; only slot 0, the root, has an included layout, and it
        // is placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included at binding index 2
        sIncludes.setIncludes(0,
            new String[] {"toolbar_language"},
            new int[] {2},
            new int[] {R.layout.toolbar_language});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 3);
    }

    public LanguageBindingImpl(@NonNull View root) {
        // The array holds the root at 0, the list at 1, the toolbar binding at 2 and the ad
        // container at 3, hence the count of 4.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]
                , (TitleBarBindingBase) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.languageList.setTag(null);
        // The toolbar is attached as a child binding only when the include was found in the mapped
        // array.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar as well means a full rebind of this screen also rebinds the
        // included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits, so pending toolbar work alone still reports true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            this.mViewModel = (LanguageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            case 1 :
                // Slot 1 is the toolbar binding, watched as a child so its changes set bit 1.
                return onChangeToolbarBinding((TitleBarBindingBase) object, fieldId);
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
    private boolean onChangeToolbarBinding(TitleBarBindingBase ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel viewModel = mViewModel;
        ObservableArrayList viewModelItems = null;

        // 0xd is bits 0, 2 and 3 (0x1 + 0x4 + 0x8): a change to the items, a new view model or an
        // invalidate-all reads the list again. Bit 1 alone, a toolbar change, skips this step.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.google.android.gms.internal.measurement.p0_2.e(this.languageList, viewModelItems);
        }
        // Runs on every pass regardless of the dirty bits, so the toolbar applies its own pending
        // changes.
        executeBindingsOn(toolbarBinding);
    }

    /* Dirty flags:
        bit 0 (0x1L): viewModel.items
        bit 1 (0x2L): toolbarBinding
        bit 2 (0x4L): viewModel
        bit 3 (0x8L): invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
