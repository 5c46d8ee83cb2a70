/*
 * Binds a dialog layout with an included toolbar_app and a tvGotIt text, and passes the root, the
 * toolbar binding and tvGotIt to ToolbarContentBinding. It has no expressions of its own.
 * executeBindings clears its flags and runs the toolbar's bindings, and hasPendingBindings and
 * invalidateAll also cover the toolbar. A change of the toolbar's field 0 reaches onFieldChange as
 * local field 0 and sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

/**
 * Root at slot 0, the included toolbar_app at 1, llContent at 2, tvGotIt at 3. llContent is not
 * kept.
 */
public final class GotItDialogBinding extends ToolbarContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    static {
        // The include is declared on slot 0, the root, so mapBindings places the toolbar binding
        // in slot 1 of four.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar_app"},
                new int[]{1}, new int[]{R.layout.toolbar_app});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.llContent, 2);
        viewIdIndex.put(R.id.tvGotIt, 3);
    }

    public long mDirtyFlags;

    public GotItDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4,
                includedLayouts, viewIdIndex));
    }

    private GotItDialogBinding(View view, Object[] bindings) {
        super( null, view, (ConstraintLayout) bindings[0],
                (ToolbarAppBinding) bindings[1],
                (TextView) bindings[3]);
        // All bits are set here until invalidateAll narrows them to 0x4.
        mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding included = this.toolbarBinding;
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
        // The toolbar's bindings run inside this same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending when the toolbar has work, even if its own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidate bit; 0x1 is left for toolbar field changes.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so both are rebound on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return toolbarBinding((ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean toolbarBinding(ToolbarAppBinding ToolbarBinding, int fieldId) {
            // Only field 0 marks this binding dirty. Returning true makes the framework schedule a
            // rebind; any other id returns false.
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
        boolean variableSet = true;
        // Id 14 is accepted and cast to BaseViewModel, but the value is not stored. Any other id
        // returns false.
        if (14 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
