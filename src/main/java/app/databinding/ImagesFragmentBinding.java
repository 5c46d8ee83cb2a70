/*
 * Concrete binding for the images screen: a LinearLayoutCompat root containing an included
 * toolbar_app layout, a TabLayout and a ViewPager2. mapBindings fills four slots and creates the
 * toolbar's own ToolbarAppBinding in slot 1 from the include table. This binding forwards
 * invalidation, pending checks and binding execution to the toolbar. It also watches the toolbar
 * as local field 0, so a change there marks this binding dirty.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syleto.tvcast.ui.main.viewmodel.ImagesViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class ImagesFragmentBinding extends MainTabsBindingBase  {

    /**
     * Sized to match the four binding slots; only index 0, the root, holds an include.
     */
    public static final ViewDataBinding.IncludedLayouts toolbarInclude =
            new ViewDataBinding.IncludedLayouts(4);

    // Views bound by IDs + root (sparse, low-memory) indexed mapping.
    public static final SparseIntArray viewIds;

    // Bitfield of "dirty" updates since last bind/reset.
    public long dirtyFlags = -1L;

    static {
        // The include inside the root view (index 0) is tagged toolbar_app and goes to slot 1,
        // built from R.layout.toolbar_app.
        toolbarInclude.setIncludes(0, new String[]{"toolbar_app"}, new int[]{1}, new int[]{R.layout.toolbar_app});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager, 3);
    }


    public ImagesFragmentBinding(View root) {
        this(root, mapBindings(null, root, 4, toolbarInclude, viewIds));
    }

    private ImagesFragmentBinding(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[2], (ToolbarAppBinding) bindings[1], (ViewPager2) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            // Registers the toolbar as a child binding of this one.
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes its views refresh along with this screen's rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the toolbar still has unexecuted changes, even when this
        // binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // The view model is type-checked but not kept.
            ImagesViewModel viewModel = (ImagesViewModel) variable;
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarAppBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the toolbar as changed. Returning true tells the framework
                        // the change was handled and a rebind is needed; other field IDs return
                        // false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after clearing this binding's flags.
        executeBindingsOn(toolbarBinding);
    }
}
