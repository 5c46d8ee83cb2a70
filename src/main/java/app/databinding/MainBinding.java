/*
 * Binds the main image layout: an included toolbar, an ad container, a view pager and an image
 * control view, all handed to ControlBindingBase from the mapped views. The toolbar's binding is
 * made contained, and hasPendingBindings, invalidateAll and executeBindings each also act on it.
 * dirtyFlags keeps bit 1 for a toolbar change and bit 4 for a full invalidation. No view here is
 * bound, so a rebind only clears the flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel;
import com.syleto.tvcast.ui.main.widget.ImageControlView;
import com.tvcast.chromecast.tv.syleto.R;

public final class MainBinding extends ControlBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts =  new ViewDataBinding.IncludedLayouts (5);
        // The toolbar is included inside the root at index 0, with its binding at bindings[1]. The
        // three ids map to slots 2, 3 and 4, for five slots in all.
        includedLayouts.setIncludes(
                0, new String[]{"toolbar_app"}, new int[]{1}, new int[]{ R.layout.toolbar_app});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.adContainer, 2);
        viewIds.put(R.id.viewPager, 3);
        viewIds.put(R.id.controlView, 4);
    }

    public long dirtyFlags;

    public MainBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, includedLayouts, viewIds));
    }

    private MainBinding(View view, Object[] bindings) {
        super((Object)null, view, (LinearLayoutCompat) bindings[2], (ImageControlView) bindings[4],
                (ToolbarAppBinding) bindings[1], (ViewPager) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // the included toolbar reports to this binding
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        // Registering the toolbar as contained routes its rebind requests through this binding, so
        // both update in the same pass.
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        boolean result = false;
        switch (index) {
            case 0 :
                ToolbarAppBinding toolbar = (ToolbarAppBinding) obj;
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
            // Only the cast happens here. A value of another type throws ClassCastException, null
            // passes, and the method returns true either way.
            CastImageViewModel viewModel = (CastImageViewModel) variable;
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
        executeBindingsOn(toolbarInclude);
    }
}
