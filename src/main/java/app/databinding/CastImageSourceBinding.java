/*
 * Binds a layout that includes toolbar_app together with a ViewPager and an ImageControlView, and
 * hands those views to ImageControlBinding. It has no expressions of its own. executeBindings only
 * clears its dirty bits and then runs the toolbar's bindings. hasPendingBindings and invalidateAll
 * cover both this binding and the toolbar in the same way. A change of the toolbar's field 0
 * arrives through onFieldChange and sets bit 0x1, which marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel;
import com.syleto.tvcast.ui.main.widget.ImageControlView;
import com.tvcast.chromecast.tv.syleto.R;

public final class CastImageSourceBinding extends ImageControlBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    static {
        // There are four slots: 0 is the root, 1 the included toolbar, 2 the pager and 3 the
        // control view. The include is declared on slot 0 so that mapBindings puts the toolbar
        // binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar_app"},
                new int[]{1}, new int[]{R.layout.toolbar_app});
        // Maps each view id to its slot, so mapBindings can place views that it finds by id.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.viewPager, 2);
        viewIdIndex.put(R.id.controlView, 3);
    }

    public long mDirtyFlags;

    public CastImageSourceBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4,
                includedLayouts, viewIdIndex));
    }

    private CastImageSourceBinding(View view, Object[] bindings) {
        super( null, view, (ImageControlView) bindings[3],
                (ToolbarAppBinding) bindings[1],
                (ViewPager) bindings[2]);
        // A value of -1 sets every bit, so the binding reads as pending until invalidateAll below
        // narrows it to 0x4.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run as part of this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending when the toolbar has work, even if its own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidate bit; bit 0x1 is left for toolbar field changes.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return toolbar((ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar marks this binding dirty. Returning true tells the framework
     * to schedule a rebind; any other id returns false and leaves the flags alone.
     */
    private boolean toolbar(ToolbarAppBinding Toolbar, int fieldId) {
            if (fieldId == 0) {

                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted, and the value is cast to CastImageMediaSourceViewModel without
        // being stored. A non-null value of another type throws ClassCastException; any other id
        // returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            CastImageMediaSourceViewModel viewModel = (CastImageMediaSourceViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
