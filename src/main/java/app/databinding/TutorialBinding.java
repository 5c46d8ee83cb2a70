/*
 * Binds the tutorial screen, which has no bound values of its own, so each pass only clears the
 * flags and rebinds the toolbar include. The constructor maps the root, the toolbar include and
 * two views found by id, attaches the include and marks everything dirty. Bit 0x1 marks a toolbar
 * change and 0x4 a full refresh; setVariable sets no bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class TutorialBinding
        extends TutorialBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Pending-change bits; -1 until the first bind.
    public long mDirtyFlags = -1L;

    static {
        // Four slots, matching mapBindings(): the root layout at 0, toolbar_app at 1, llContent at 2 and
        // tvGotIt at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = {"toolbar_app"};
        sIncludes.setIncludes(0,
                includeNames,
                new int[]{1},
                new int[]{R.layout.toolbar_app});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvGotIt, 3);
    }

    public TutorialBinding(View view) {
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private TutorialBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (ConstraintLayout) bindings[0],
                (ToolbarAppBinding) bindings[1],
                (TextView) bindings[3]
        );

        // The cast only checks the type. The view is kept in no field.
        LinearLayoutCompat llContent = (LinearLayoutCompat) bindings[2];
        // layout is the root ConstraintLayout from slot 0.
        layout.setTag(null);

        ViewDataBinding toolbarComponent = toolbarInclude;
        if (toolbarComponent != null) {
            setContainedBinding(toolbarComponent);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing here depends on the flags, so the pass just clears them before binding the
            // include.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full refresh is bit 0x4, and the invalidation cascades into the toolbar include.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object component, int id) {
        // Only the toolbar include (slot 0) can report a change. Field id 0 sets 0x1.
        switch (index) {
            case 0:
                ToolbarAppBinding toolbar = (ToolbarAppBinding) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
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
        // Id 14 returns true once the value has been cast to BaseViewModel. Other ids return
        // false.
        if (14 == viewId) {
            BaseViewModel viewModel = (BaseViewModel) val;
            return true;
        }
        return false;
    }
}
