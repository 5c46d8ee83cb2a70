/*
 * Binds the host layout, which wraps an included toolbar and a fragment container. The constructor
 * registers the toolbar's binding as contained, so its rebind requests go through this binding.
 * hasPendingBindings, invalidateAll and executeBindings each also act on the toolbar. dirtyFlags
 * uses bit 1 for a toolbar change and bit 4 for a full invalidation. No view of this layout is
 * bound, so executeBindings only clears the flags before running the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class FragmentHostBinding extends ToolbarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts =  new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(
                0, new String[]{"toolbar_app"}, new int[]{1}, new int[]{R.layout.toolbar_app});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragmentContainerView, 2);
    }

    public long dirtyFlags;

    public FragmentHostBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, includedLayouts, viewIds));
    }

    private FragmentHostBinding(View view, Object[] bindings) {
        super((Object)null, view, (ToolbarAppBinding) bindings[1]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // the included toolbar reports to this binding
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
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
        // The toolbar's pending state counts too, so a dirty toolbar alone still lets
        // executePendingBindings reach executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        boolean result = false;
        switch (index) {
            case 0 :
                ToolbarAppBinding toolbarBinding = (ToolbarAppBinding) obj;
                // Field id 0 means every property of the observed object changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
