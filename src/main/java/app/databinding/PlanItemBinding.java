/*
 * Binds one subscription plan row from the PremiumPriceData held in plan. setVariable with id 10
 * stores the plan, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags. When either bit is set, it reads the plan's selection, title, price,
 * auto-renew text and weekly price. It then picks a selected or normal drawable for the inner
 * layout's background and for the icon, and sets both drawables and four texts. A null plan gives
 * the normal drawables and null texts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.syleto.tvcast.model.model.PremiumPriceData;
import com.tvcast.chromecast.tv.syleto.R;

public final class PlanItemBinding extends ItemPlanBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // clPremium is the one view found by id, in slot 7. Slots 0 to 6 are found through binding
        // tags, eight slots in all.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.clPremium, 7);
    }

    /**
     * These layout views are held only in this class; the constructor fills them from slots 1, 3,
     * 4 and 6.
     */
    public final ConstraintLayout mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public long mDirtyFlags;

    public PlanItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8,
                null, viewIdIndex));
    }

    private PlanItemBinding(View view, Object[] bindings) {
        // The root card comes from slot 0, the icon from slot 2 and titleView from slot 5.
        super(null, view, (CardView) bindings[0],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[5]);
        // All bits are set here until invalidateAll narrows them to 0x2.
        mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        mboundView2 = (ConstraintLayout) bindings[1];
        mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable during the pass
            // sets a fresh bit and leads to another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumPriceData localItemPremiumViewModel = this.plan;

        boolean androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelIsSelected = false;
        String localItemPremiumViewModelTitle = null;
        String androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelAutoRenewable = null;
        String androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelWeeklyPrice = null;
        String androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelPrice = null;
        Drawable mboundView2AndroidDrawableBgPremiumNormalMboundView2AndroidDrawableBgPremiumSelected = null;
        Drawable iconViewAndroidDrawableIcPremiumNormalIconViewAndroidDrawableIcPremiumSelected = null;
        Drawable localItemPremiumViewModelIsSelectedDrawable0 = null;
        Drawable localItemPremiumViewModelIsSelectedDrawable1 = null;

        if ((flags & 3) != 0) {

                // A null plan keeps the defaults: not selected, and all texts null.
                if (localItemPremiumViewModel != null) {
                    // read localItemPremiumViewModel.isSelected
                    androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelIsSelected = localItemPremiumViewModel.isSelected();
                    // read localItemPremiumViewModel.title
                    localItemPremiumViewModelTitle = localItemPremiumViewModel.getTitle();
                    // read localItemPremiumViewModel.autoRenewable
                    androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelAutoRenewable = localItemPremiumViewModel.getAutoRenewable();
                    // read localItemPremiumViewModel.weeklyPrice
                    androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelWeeklyPrice = localItemPremiumViewModel.getWeeklyPrice();
                    // read localItemPremiumViewModel.price
                    androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelPrice = localItemPremiumViewModel.getPrice();
                }
            if((flags & 3) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelIsSelected) {
                        flags |= 0x8L;
                        flags |= 0x20L;
                }
                else {
                        flags |= 0x4L;
                        flags |= 0x10L;
                }
            }


                // background of the plan card, depending on the selection
                localItemPremiumViewModelIsSelectedDrawable0 = AppCompatResources.getDrawable(mboundView2.getContext(), androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelIsSelected ? R.drawable.bg_premium_selected : R.drawable.bg_premium_normal);

                // icon of the plan card, depending on the selection
                localItemPremiumViewModelIsSelectedDrawable1 = AppCompatResources.getDrawable(iconView.getContext(), androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelIsSelected ? R.drawable.ic_premium_selected : R.drawable.ic_premium_normal);
        }
            // These copies run on every pass. When neither bit is set they stay null, but the
            // block below is skipped, so no view is cleared.
            mboundView2AndroidDrawableBgPremiumNormalMboundView2AndroidDrawableBgPremiumSelected = localItemPremiumViewModelIsSelectedDrawable0;

            iconViewAndroidDrawableIcPremiumNormalIconViewAndroidDrawableIcPremiumSelected = localItemPremiumViewModelIsSelectedDrawable1;
        // For example, a selected plan puts ic_premium_selected on iconView and
        // bg_premium_selected on the slot-1 layout. Its title goes to slot 3, its price to slot 4,
        // the auto-renew text to slot 6 and the weekly price to titleView.
        if ((flags & 3) != 0) {

            this.iconView.setImageDrawable(iconViewAndroidDrawableIcPremiumNormalIconViewAndroidDrawableIcPremiumSelected);
            this.mboundView2.setBackground(mboundView2AndroidDrawableBgPremiumNormalMboundView2AndroidDrawableBgPremiumSelected);
            TextViewBindingAdapter.setText(this.mboundView4, localItemPremiumViewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelPrice);
            TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelAutoRenewable);
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxLocalItemPremiumViewModelWeeklyPrice);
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for a new plan.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and the same number is passed to notifyPropertyChanged() below. Any other
        // id returns false.
        if (10 == variableId) {
            // The cast throws for a non-null value that is not PremiumPriceData.
            this.plan = (PremiumPriceData) variable;
            synchronized(this) {
                // The bit is ORed in, so a set after invalidateAll still keeps 0x2.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
