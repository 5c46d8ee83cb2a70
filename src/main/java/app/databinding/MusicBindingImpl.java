/*
 * Binds the music screen's tab layout, view pager and included toolbar_app toolbar into
 * MainTabsBinding. Its own bindings write to no view. Its work is to keep the included toolbar in
 * step: it passes on invalidateAll, hasPendingBindings and executeBindings, and sets bit 0x1 when
 * the toolbar reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syleto.tvcast.ui.main.viewmodel.MusicViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class MusicBindingImpl extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include at index 0: toolbar_app, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_app"},
            new int[] {1},
            new int[] {R.layout.toolbar_app});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the root at 0 and the toolbar at 1, four slots in all.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public long mDirtyFlags = -1L;

    public MusicBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private MusicBindingImpl(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[2], (ToolbarAppBinding) bindings[1],
                (ViewPager2) bindings[3]
        );
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbar = toolbarApp;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full refresh. executeBindings clears every bit and runs the toolbar
            // whichever bits are set.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own views refresh on the next pass.
        toolbarApp.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 14; other ids return false. The cast throws for a value that is not a
        // MusicViewModel.
        if (14 == variableId) {
            MusicViewModel viewModel = (MusicViewModel) variable;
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
                return onChangeToolbarApp((ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApp(ToolbarAppBinding ToolbarApp, int fieldId) {
        // Only fieldId 0 from the toolbar slot sets 0x1. Any other id returns false and asks for
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbarApp);
    }
}
