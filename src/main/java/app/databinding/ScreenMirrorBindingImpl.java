/*
 * Maps the screen mirror layout into eight slots, with the toolbar include at slot 1, and
 * registers that include as a contained binding. Nothing of its own is bound: executeBindings
 * clears the bits and then only runs the toolbar's pending bindings. invalidateAll and
 * hasPendingBindings also cascade to the toolbar. onFieldChange sets bit 0 when the toolbar, local
 * field 0, reports fieldId 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syleto.tvcast.ui.main.viewmodel.ScreenMirrorViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class ScreenMirrorBindingImpl extends ScreenMirrorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count given to mapBindings: slot 0 is the root, 1 is the toolbar
        // include, and 2 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = {"toolbar_app"};
        sIncludes.setIncludes(
            0,
            layouts,
            new int[] {1},
            new int[] {R.layout.toolbar_app});
        sViewsWithIds = new SparseIntArray();
        // llTab takes slot 2 but is not passed to the base constructor; slots 3 to 7 are.
        sViewsWithIds.put(R.id.llTab, 2);
        sViewsWithIds.put(R.id.tvDirect, 3);
        sViewsWithIds.put(R.id.tvSmart, 4);
        sViewsWithIds.put(R.id.tvWeb, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }

    // bit 0: toolbar changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ScreenMirrorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }
    private ScreenMirrorBindingImpl(View root, Object[] bindings) {
        // The cast of slot 1 to ToolbarAppBinding relies on sIncludes having placed toolbar_app at
        // index 1.
        super(null, root
            , (LinearLayoutCompat) bindings[7]
            , (ToolbarAppBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[6]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding; this is skipped when slot 1 holds nothing.
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the view model variable, which this layout does not bind
        if (14 == variableId) {
            ScreenMirrorViewModel viewModel = (ScreenMirrorViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarAppBinding toolbarBinding = (ToolbarAppBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
