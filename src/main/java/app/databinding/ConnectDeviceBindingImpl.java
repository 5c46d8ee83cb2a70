/*
 * Binds the connect-device screen. It maps the inflated layout into typed views and two included
 * bindings (toolbar and header), then keeps the device list in step with the view model's devices
 * LiveData. setVariable(14) stores the view model, and onFieldChange reacts to the LiveData and to
 * both includes; each sets bits in mDirtyFlags that lead to a rebind. executeBindings then takes
 * and clears those bits and re-reads the list only when bit 0, 3 or 4 is set. It derives two flags
 * from the list size and hands them, with the list itself, to helper calls on the header root, the
 * list and the scroll view. invalidateAll and setLifecycleOwner cascade into both includes, and
 * the object lock guards every read and write of the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;
import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;

public final class ConnectDeviceBindingImpl extends ConnectDeviceBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 matches the slot count passed to mapBindings in the constructor: the root is slot 0,
        // scroll is 1, list is 2, the includes are 3 and 4, and the id'd views are 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = {"toolbar_app", "item_empty_device_view"};
        // The three arrays line up by position: slot 3 is toolbar_app and slot 4 is
        // item_empty_device_view, which the constructor casts to ToolbarAppBinding and
        // TwoTextBinding.
        sIncludes.setIncludes(
            0,
            layouts,
            new int[] {3, 4},
            new int[] {R.layout.toolbar_app,
                R.layout.item_empty_device_view});
        // Views found by id take slots 5 to 9; of these, only slots 7 (tvSearchDevice) and 9
        // (adContainer) reach the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivBanner, 6);
        sViewsWithIds.put(R.id.tvSearchDevice, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }

    // bit 0: devices changed, bit 1: toolbar changed, bit 2: header changed,
    // bit 3: view model changed, bit 4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root into a 10-slot array, using sIncludes and sViewsWithIds, before the
     * private constructor casts each slot.
     */
    public ConnectDeviceBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    private ConnectDeviceBindingImpl(View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; a slot that holds a
        // different view type fails with ClassCastException when the layout is inflated.
        super(null, root
            , (LinearLayoutCompat) bindings[9]
            , (TwoTextBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (ToolbarAppBinding) bindings[3]
            , (TextView) bindings[7]
            );
        // Registers the header include as a child binding of this one; the null check skips this
        // when slot 4 was not filled.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the root, list and scroll now that these views are held in
        // fields.
        this.devicesList.setTag(null);
        this.scroll.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on its root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Starts from the full-rebind bit so that the first executeBindings reads the devices and
        // passes values to every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the view model variable
        if (14 == variableId) {
            this.mViewModel = (ConnectDeviceViewModel) variable;
            synchronized(this) {
                // Bit 3 makes the scheduled pass re-read devices from the new view model, since
                // 0x8 & 0x19 = 0x8.
                mDirtyFlags |= 0x8L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData viewModelDevices = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ToolbarAppBinding toolbar = (ToolbarAppBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                TwoTextBinding header = (TwoTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectDeviceViewModel viewModel = mViewModel;
        // 0x19 is bits 0, 3 and 4: a devices change, a new view model, or a full rebind. A toolbar
        // or header change alone (0x2 or 0x4) leaves devicesDirty at 0 and skips the list work.
        long devicesDirty = dirtyFlags & 0x19L;
        boolean emptyViewVisible = false;
        ArrayList viewModelDevicesValue = null;
        boolean listVisible;

        if (devicesDirty != 0) {
                androidx.lifecycle.LiveData viewModelDevices;
                // With no view model there is no LiveData, and null is then registered as field 0,
                // which drops any earlier registration.
                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevices = viewModel.getDevices();
                } else {
                    viewModelDevices = null;
                }
                // register the live data as local field 0
                updateLiveDataRegistration(0, viewModelDevices);

                // A null LiveData and a null current value both leave viewModelDevicesValue null,
                // which the size check below treats as an empty list.
                if (viewModelDevices != null) {
                    // read viewModel.devices's current value
                    viewModelDevicesValue = (ArrayList) viewModelDevices.getValue();
                }
                // The two flags are opposites. A list of 3 gives size 3, so listVisible is true
                // and emptyViewVisible is false. A null or empty list gives size 0 and the
                // reverse.
                int size;
                if (viewModelDevicesValue != null) {
                    size = viewModelDevicesValue.size();
                } else {
                    size = 0;
                }
                if (size != 0) {
                    listVisible = true;
                } else {
                    listVisible = false;
                }
                if (size == 0) {
                    emptyViewVisible = true;
                }
        } else {
            // Java needs listVisible assigned on every path, but this value never reaches a view,
            // because the block below runs under the same devicesDirty test.
            listVisible = false;
        }

        // Uses the same test as above, so the flags and list passed here are the ones just
        // computed. The header root gets emptyViewVisible, while the list and scroll both get
        // listVisible. The list also receives the value itself, which is null when there is no
        // view model, LiveData or value.
        if (devicesDirty != 0) {
            com.google.android.gms.common.api.internal.m0_2.g(this.headerBinding.getRoot(), emptyViewVisible);
            com.google.android.gms.common.api.internal.m0_2.g(this.devicesList, listVisible);
            com.google.android.gms.internal.measurement.p0_2.e(this.devicesList, viewModelDevicesValue);
            com.google.android.gms.common.api.internal.m0_2.g(this.scroll, listVisible);
        }
        // The includes run their own pending bindings on every pass, whatever this binding's bits
        // were.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }
}
