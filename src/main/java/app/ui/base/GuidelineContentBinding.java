/*
 * Binds a layout with an icon, a title, a subtitle and a label, arranged around a guideline and a
 * content row. The icon and label go to IconLabelBinding, while the title and subtitle are held in
 * this class's own fields. setVariable for id 1 and invalidateAll each set a dirty bit and request
 * a rebind. executeBindings swaps the bits out under the lock and then resets all four views to
 * fixed values. It calls rk1.e on the icon with 0, clears both texts, and sets their text colours
 * (and, on newer platforms, the label tint) to 0.
 */
package app.ui.base;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.ads.rk1;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.BindingChecks;

public final class GuidelineContentBinding extends IconLabelBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        viewIdMap = new SparseIntArray();
        // Only the guideline and the content row are mapped by id, to slots 5 and 6; slots 1 to 4
        // come from binding tags in the layout.
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.llContent, 6);
    }

    public GuidelineContentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private GuidelineContentBinding(View root, Object[] bindings) {
        // Slot 1 is the icon and slot 4 is the label; slots 2 and 3 are assigned to titleText and
        // subtitleText below.
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[4] );
        Guideline guideline0 = (Guideline) bindings[5];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[6];
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[0];
        constraintLayout3.setTag(null);
        // These two fields are final and declared here rather than in the base, so this
        // constructor must assign them after super returns.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 catches bit 0x1 from setVariable and bit 0x2 from invalidateAll. For example,
        // after setVariable(1, x) the flags are 1, and 1 & 3 = 1, so all four views are reset
        // again.
        long dirtyFlagFilter  = dirtyFlags & 3L;
        if (dirtyFlagFilter != 0) {
            rk1.e(this.iconView, 0);
            TextViewBindingAdapter.setText(this.titleText, null);
            this.titleText.setTextColor(0);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.subtitleText.setTextColor(0);
            // background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.labelText.setBackgroundTintList(ColorStateList.valueOf(0));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // The value only passes through BindingChecks.checkVariable; what follows is bit
                // 0x1, a change notice for id 1 and a queued rebind.
                BindingChecks.checkVariable(variable);
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
