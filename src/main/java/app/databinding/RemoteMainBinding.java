/*
 * Binds a screen that includes the toolbar_main layout as an IconTitleBinding, next to a fragment
 * container and an ad container. No model value reaches any view, so executeBindings only zeroes
 * the dirty bits and then runs the toolbar binding. invalidateAll and hasPendingBindings also
 * cover the toolbar, so a pending toolbar update keeps this binding pending too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syleto.tvcast.ui.remote.viewmodel.RemoteViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteMainBinding extends IconBindingBase  {

    /**
     * Four slots: the root at 0, the toolbar_main include at 1, fragmentContainerView at 2 and
     * adContainer at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }

    public RemoteMainBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private RemoteMainBinding(View root, Object[] bindings) {
        super(null, root
            , (IconTitleBinding) bindings[1]
            );
        // Both containers are cast only into locals and are not stored in fields; a view of
        // another type in the layout still fails here.
        LinearLayoutCompat adContainer = (LinearLayoutCompat) bindings[3];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding makes the toolbar binding a child of this one within the data
        // binding library.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit and 0x1 comes from onChangeToolbar; executeBindings
                // reads neither and simply clears both.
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
        // Id 14 returns true after the cast, so a value that is not a RemoteViewModel throws
        // ClassCastException; any other id returns false.
        if (14 == variableId) {
            // only type-checked; the view model is not kept
            RemoteViewModel viewModel = (RemoteViewModel) variable;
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
                return onChangeToolbar((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 from the toolbar binding in slot 0.
     */
    private boolean onChangeToolbar(IconTitleBinding Toolbar, int fieldId) {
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
        // Hands off to the toolbar's pending bindings, since this binding has no views of its own
        // to update.
        executeBindingsOn(this.toolbar);
    }

    public long mDirtyFlags = -1L;
}
