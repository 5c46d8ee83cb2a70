/*
 * Binds one premium plan card to a PremiumPriceData. Each pass uses isSelected to pick selected or
 * normal artwork for the icon and the plan background, and copies the auto-renew text and weekly
 * price into their text views. Dirty bit 1 means a new plan was set and bit 2 means a full
 * invalidation; both lead to the same full refresh. The plan is not observed, so edits to it show
 * only after setVariable or invalidateAll.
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

public final class PremiumPlanItemBinding extends PremiumPlanBinding {
    public static final SparseIntArray idToIndex;
    public final TextView autoRenewView;
    public long dirtyFlags;
    public final ConstraintLayout planLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Slots 5 and 6 are found by id; mapBindings fills slots 1 to 4 without an id entry, and
        // slot 0 is the card itself.
        sparseIntArray.put(R.id.clPremium, 5);
        sparseIntArray.put(R.id.tvPrice, 6);
    }

    public PremiumPlanItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, idToIndex));
    }

    private PremiumPlanItemBinding(View view, Object[] objArr) {
        // Slot 6, tvPrice, becomes priceView and slot 3 becomes weeklyPriceView.
        super((Object) null, view, (CardView) objArr[0], (AppCompatImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        ConstraintLayout premiumContainer = (ConstraintLayout) objArr[5];
        this.cardView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.planLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[4];
        this.autoRenewView = textView;
        textView.setTag((Object) null);
        this.weeklyPriceView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        boolean z;
        String str2;
        Drawable drawable;
        Drawable drawable2;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PremiumPriceData premiumPriceData = this.plan;
        // Mask 3: either a new plan or invalidateAll refreshes every view.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null plan behaves as unselected with no text, so the views get the normal artwork
            // and null strings.
            if (premiumPriceData != null) {
                z = premiumPriceData.isSelected();
                str2 = premiumPriceData.getAutoRenewable();
                str = premiumPriceData.getWeeklyPrice();
            } else {
                str2 = null;
                z = false;
                str = null;
            }
            if (j2 != 0) {
                if (z) {
                    // These extra bits lie above mask 3, so the later (j & 3) check is unaffected.
                    j |= 8;
                    j2 = 32;
                } else {
                    j |= 4;
                    j2 = 16;
                }
                j |= j2;
            }
            // Example: isSelected true gives bg_premium_selected behind the plan and
            // ic_premium_selected in the icon; false gives the two normal drawables.
            Drawable background = AppCompatResources.getDrawable(this.planLayout.getContext(), z ? R.drawable.bg_premium_selected : R.drawable.bg_premium_normal);
            if (z) {
                drawable2 = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_premium_selected);
            } else {
                drawable2 = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_premium_normal);
            }
            drawable = drawable2;
            // From here drawable2 holds the background and drawable holds the icon.
            drawable2 = background;
        } else {
            str2 = null;
            str = null;
            drawable2 = null;
            drawable = null;
        }
        if ((j & 3) != 0) {
            this.iconView.setImageDrawable(drawable);
            this.planLayout.setBackground(drawable2);
            // TextViewBindingAdapter.setText skips the set when the text is unchanged.
            TextViewBindingAdapter.setText(this.autoRenewView, str2);
            TextViewBindingAdapter.setText(this.weeklyPriceView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 10 is handled; a plan set this way marks bit 1 and schedules a pass.
        if (10 != i) {
            return false;
        }
        this.plan = (PremiumPriceData) obj;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }
}
