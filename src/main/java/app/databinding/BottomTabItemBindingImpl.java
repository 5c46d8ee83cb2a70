/*
 * Binds one bottom-bar tab, where a BottomBarMenu variable drives the root layout's background
 * tint, the icon's tint and the icon image. setVariable stores the menu and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. requestRebind then leads to executeBindings, which takes and
 * clears the flags under the lock and reapplies all three values when either bit is set.
 * hasPendingBindings reads the same flags and reports work while any bit remains.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bottombar.BottomBarMenu;

import com.google.android.gms.internal.ads.rk1;
import com.tvcast.chromecast.tv.syleto.R;

public final class BottomTabItemBindingImpl extends ContentBinding  {

    /**
     * Bit set of pending changes: 0x1 means the menu variable changed and 0x2 means a full refresh
     * was requested. The constructor's invalidateAll replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public BottomTabItemBindingImpl(View root) {
        // mapBindings fills a three-slot array from the inflated views; slots 1 and 2 become the
        // layout and the icon, and slot 0 is the root.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private BottomTabItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass runs even before a menu is set. With a null menu that
        // pass uses selected false and icon resource 0, giving a transparent background and the
        // normal icon color.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 check in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        default:
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id changes nothing and returns false.
        if (8 == variableId) {
            this.mViewModel = (BottomBarMenu) variable;
            synchronized(this) {
                // The OR keeps a pending 0x2, so a full refresh queued earlier is not lost.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setVariable arriving during the
            // pass therefore sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BottomBarMenu viewModel = this.mViewModel;
        boolean viewModelSelected = false;
        int viewModelIconRes = 0;
        int backgroundColor = 0;
        int iconColor = 0;

        // Mask 0x3 covers the variable bit and the refresh bit. For example, flags 0x1 after
        // setVariable give 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null menu the defaults stay in place: not selected and icon resource 0.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.selected ? @color/primary : @color/transparent
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, viewModelSelected ? R.color.primary : R.color.transparent);
                // read viewModel.selected ? @color/bottomBarSelectedColor : @color/bottomBarNormalColor
                iconColor = ViewDataBinding.getColorFromResource(iconImage, viewModelSelected ? R.color.bottomBarSelectedColor : R.color.bottomBarNormalColor);
        }
        // The same mask gates writing to the views, so views change only in a pass that recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {
            // tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                iconImage.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            // Sits outside the SDK check, so the icon resource is applied even on levels where
            // tinting is skipped.
            rk1.e(this.iconImage, viewModelIconRes);
        }
    }
}
