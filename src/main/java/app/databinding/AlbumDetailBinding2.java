/*
 * Binds the album detail screen: the view model's loading flag and item list drive a progress bar,
 * an empty-state view and a RecyclerView, and a toolbar include is bound alongside. The
 * constructor maps the inflated views and marks everything dirty. setVariable and onFieldChange
 * then set bits in mDirtyFlags, and executeBindings takes and clears those bits under the lock and
 * touches only the views those bits reach. Bits are 0x1 toolbar, 0x2 loading flag, 0x4 item list,
 * 0x8 view model and 0x10 full refresh. 0x20 and 0x40 live only inside one pass, to record a
 * non-empty or an empty list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.core.base.widget.EmptyDataView;
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class AlbumDetailBinding2
        extends AlbumDetailBinding {

    /**
     * Sized 5, the same count the constructor passes to mapBindings(), so slots run 0 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    // Pending-change bits; -1 until the first bind.
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 2 and kept here, while the progress bar, list and toolbar are passed to the
     * superclass.
     */
    public final EmptyDataView emptyDataView;

    static {
        String[] includeNames = {"toolbar_app"};
        // Registers toolbar_app as an include under the root layout (index 0), to be bound as a
        // child binding in slot 4.
        sIncludes.setIncludes(0,
                includeNames,
                new int[]{4},
                new int[]{R.layout.toolbar_app});
    }

    public AlbumDetailBinding2(View view) {
        // mapBindings walks the view tree into a five-slot array. The null last argument means no
        // views are found by id.
        this(view, mapBindings(null, view, 5, sIncludes, null));
    }

    private AlbumDetailBinding2(View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 RecyclerView, 2 empty view, 3 progress bar, 4 toolbar child
        // binding.
        super(
                null, root,
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[1],
                (ToolbarAppBinding) bindings[4]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        emptyDataView = (EmptyDataView) bindings[2];
        emptyDataView.setTag(null);

        progressBar.setTag(null);
        recyclerView.setTag(null);

        // Attaching the toolbar as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding childBinding = toolbarBinding;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }

        // Lets the library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-refresh bit and asks for a rebind, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty;
        boolean isLoading;
        boolean isEmptyFromItems;
        boolean isLoadingVisible;
        ObservableArrayList items;
        long dirty;

        // Reading and clearing in one locked step keeps any bit that onFieldChange or setVariable
        // sets during this pass for the next pass instead of losing it.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AlbumDetailViewModel vm = viewModel;
        ObservableBoolean statusLoading = null;

        // 0x1e covers loading, items, view model and full refresh, so a toolbar-only change (0x1)
        // skips all view work and only rebinds the include.
        if ((dirty & 0x1eL) != 0) {
            long bindingFlags = dirty & 0x1aL;
            // The loading flag is read only when it, the view model or a full refresh changed
            // (0x1a). updateRegistration(1, ...) moves the change listener onto the current
            // observable.
            if (bindingFlags != 0) {
                if (vm != null) {
                    statusLoading = vm.getLoading();
                }
                updateRegistration(1, statusLoading);
                isLoading = statusLoading != null && statusLoading.get();
            } else {
                isLoading = false;
            }

            // The list is read on every change in 0x1e, so even a loading-only change re-registers
            // slot 2.
            items = vm != null ? vm.getItems() : null;
            updateRegistration(2, items);

            int itemCount = items != null ? items.size() : 0;
            // True only for a non-empty list and only when items, the view model or a full refresh
            // changed (0x1c). It is the flag handed on for the RecyclerView.
            isEmptyFromItems = (dirty & 0x1cL) != 0 && itemCount != 0;
            isEmpty = itemCount == 0;

            // An empty list sets 0x40 so that the loading flag is consulted for the empty view
            // below. A non-empty list sets 0x20.
            if ((dirty & 0x1eL) != 0) {
                if (isEmpty) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
        } else {
            items = null;
            isEmptyFromItems = false;
            isEmpty = false;
            isLoading = false;
        }

        // Example: view model set (dirty 0x8), empty list, loading false. 0x40 is set above,
        // statusLoading is read again and isLoadingVisible becomes true. The empty view gets true,
        // the progress bar false and the RecyclerView false.
        if ((dirty & 0x40L) != 0) {
            if (vm != null) {
                statusLoading = vm.getLoading();
            }
            updateRegistration(1, statusLoading);
            isLoadingVisible = !(statusLoading != null && statusLoading.get());
        } else {
            isLoadingVisible = false;
        }

        // The empty view shows only for an empty list while not loading.
        isLoadingVisible = (dirty & 0x1eL) != 0 && isEmpty && isLoadingVisible;

        if ((dirty & 0x1eL) != 0) {
            m0_2.g(emptyDataView, isLoadingVisible);
        }

        if ((dirty & 0x1aL) != 0) {
            m0_2.g(progressBar, isLoading);
        }

        if ((dirty & 0x1cL) != 0) {
            m0_2.g(recyclerView, isEmptyFromItems);
            p0_2.e(recyclerView, items);
        }

        // The toolbar include is bound on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set; otherwise the answer comes from the toolbar
        // include.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the full-refresh bit and cascades the invalidation into the
            // toolbar include.
            mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object component, int id) {
        boolean isDirty;

        // Slot index to dirty bit: 0 toolbar 0x1, 1 loading flag 0x2, 2 item list 0x4. Only field
        // id 0 counts as a change; returning true lets the library schedule a rebind.
        switch (index) {
            case 0:
                ToolbarAppBinding binding = (ToolbarAppBinding) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableBoolean observable = (ObservableBoolean) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    isDirty = true;
                } else {
                    isDirty = false;
                }
                return isDirty;
            case 2:
                ObservableArrayList list = (ObservableArrayList) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    isDirty = true;
                } else {
                    isDirty = false;
                }
                return isDirty;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object val) {
        // Only variable id 14 is handled. It stores the view model, sets 0x8, notifies listeners
        // and asks for a rebind. Any other id returns false and changes nothing.
        if (14 == viewId) {
            viewModel = (AlbumDetailViewModel) val;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        return false;
    }
}
