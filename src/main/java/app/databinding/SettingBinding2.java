/*
 * Binds the settings screen: the view model's item list feeds a RecyclerView, and a toolbar
 * include and a header include are bound alongside. The constructor maps five slots in two include
 * groups, attaches both child bindings and marks everything dirty. Bits are 0x1 item list, 0x2
 * IconTitleBinding include, 0x4 CardBindingBase include, 0x8 view model and 0x10 full refresh.
 * hasPendingBindings and invalidateAll also reach into both includes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class SettingBinding2
        extends SettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Pending-change bits; -1 until the first bind.
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        // Five slots, matching mapBindings(). toolbar_main goes to slot 3 and item_setting_header to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] toolbarNames = {"toolbar_main"};
        // The first include group sits under the root layout (index 0).
        sIncludes.setIncludes(0,
                toolbarNames,
                new int[]{3},
                new int[]{R.layout.toolbar_main});

        String[] headerNames = {"item_setting_header"};
        // The second group sits under the LinearLayoutCompat at index 1.
        sIncludes.setIncludes(1,
                headerNames,
                new int[]{4},
                new int[]{R.layout.item_setting_header});
    }

    public SettingBinding2(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, null));
    }

    private SettingBinding2(View root, Object[] bindings) {
        // Passes the CardBindingBase from slot 4, the RecyclerView from slot 2 and the
        // IconTitleBinding from slot 3, in that order.
        super(
                null,
                root,
                (CardBindingBase) bindings[4],
                (RecyclerView) bindings[2],
                (IconTitleBinding) bindings[3]
        );

        ViewDataBinding toolbarComponent = toolbarBinding;
        if (toolbarComponent != null) {
            setContainedBinding(toolbarComponent);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        recyclerView.setTag(null);

        ViewDataBinding headerComponent = headerBinding;
        if (headerComponent != null) {
            setContainedBinding(headerComponent);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableArrayList items;
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SettingViewModel vm = viewModel;
        // Items are read again when the list, the view model or a full refresh changed (0x19).
        // Changes in either include (0x2, 0x4) skip this step.
        if ((dirty & 0x19L) != 0) {
            items = vm != null ? vm.getItems() : null;
            updateRegistration(0, items);
        } else {
            items = null;
        }

        // Example: after setVariable, dirty is 0x8. The list is read, registered in slot 0 and
        // handed to p0_2.e. With a null view model, null is passed.
        if ((0x19L & dirty) != 0) {
            p0_2.e(recyclerView, items);
        }

        // Both includes are rebound on every pass, header first.
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar include is asked only when the header reports nothing pending.
        return headerBinding.hasPendingBindings() || toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object component, int id) {
        // Slot to bit: 0 item list 0x1, 1 IconTitleBinding 0x2, 2 CardBindingBase 0x4. Only field
        // id 0 counts as a change.
        switch (index) {
            case 0:
                ObservableArrayList items = (ObservableArrayList) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                IconTitleBinding header = (IconTitleBinding) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                CardBindingBase card = (CardBindingBase) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object val) {
        // Only variable id 14 is handled. It stores the view model, sets 0x8 and requests a
        // rebind.
        if (14 == viewId) {
            viewModel = (SettingViewModel) val;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        return false;
    }
}
