/*
 * Binds a tabbed screen: a ConstraintLayout root with a TabLayout, a ViewPager2 and an included
 * toolbar_app layout whose own binding is nested here. The toolbar is linked as a contained
 * binding, and each binding pass, invalidation or pending check also reaches it. The screen runs
 * no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class MainTabBinding extends MainTabsBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The include sits in root slot 0 and its binding goes to slot 1; tabLayout and viewPager
        // take slots 2 and 3, four slots in all.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        int i = R.layout.toolbar_app;
        includedLayouts.setIncludes(0, new String[]{"toolbar_app"}, new int[]{1}, new int[]{i});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.viewPager, 3);
    }

    public MainTabBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private MainTabBinding(View view, Object[] objArr) {
        super(
                null, view,
                (ConstraintLayout) objArr[0],
                (TabLayout) objArr[2],
                (ToolbarAppBinding) objArr[1],
                (ViewPager2) objArr[3]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // the included toolbar reports to this binding
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar to this binding so that its rebind requests are routed through
            // here.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after clearing this binding's own flags, in the same
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0, so the toolbar's state decides; for
        // example, a dirty toolbar alone still makes this return true.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidates the toolbar too, before the rebind request, so the coming pass refreshes
        // both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int i) {
        // local field 0 is the included toolbar
        if (index != 0) {
            return false;
        }
        ToolbarAppBinding toolbarAppBinding = (ToolbarAppBinding) obj;
        // Only a whole-object change (field id 0) sets bit 1 and counts as handled; any other
        // field id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (14 != i) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) obj;
        return true;
    }
}
