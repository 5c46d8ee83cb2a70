/*
 * Binds a PremiumPriceData plan to a layout of two rows and seven text views. setVariable with id
 * 10 stores the plan in deviceInfo and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings reads seven texts from the plan and writes them to the text views. It also
 * derives four presence booleans and passes each, with a row or view, to m0_2.g.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.model.model.PremiumPriceData;
import com.tvcast.chromecast.tv.syleto.R;

public final class SubscriptionPlanBinding extends DeviceInfoBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 10);
    }

    public long dirtyFlags;

    public SubscriptionPlanBinding(View view) {
        // There are eleven slots. The guideline maps by id to 10, and slots 0 to 9, the root, both
        // rows and the seven text views, are found through their layout tags.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIds));
    }

    private SubscriptionPlanBinding(View view, Object[] bindings) {
        super((Object)null, view, (ConstraintLayout) bindings[0],
                (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8]);
        Guideline guideline = (Guideline) bindings[10];
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.labelName.setTag(null);
        this.valueName.setTag(null);
        this.labelModel.setTag(null);
        this.valueModel.setTag(null);
        this.labelIp.setTag(null);
        this.valueIp.setTag(null);
        this.valueStatus.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.deviceInfo = (PremiumPriceData) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under one lock keeps a bit that setVariable sets afterwards for the
        // next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PremiumPriceData plan = this.deviceInfo;
        String id = null;
        String idLabel = null;
        String model = null;
        String modelLabel = null;
        String name = null;
        String status = null;
        String statusLabel = null;

        boolean idGroup = false;
        boolean nameGroup = false;
        boolean statusGroup = false;
        boolean statusLabelGroup = false;
        // Bits 1 and 2 share this test, so a new plan and a full invalidation take the same path.
        // A null plan leaves every string null and every boolean false.
        if ((flags & 3) != 0) {
            if (plan != null) {
                id = plan.getTitle();
                idLabel = plan.getAutoRenewable();
                model = plan.getWeeklyPrice();
                modelLabel = plan.getPrice();
                name = plan.getDiscount();
                status = plan.getTrialEnds();
                statusLabel = plan.getBanner();
            }

            // each optional value is shown only when present
            idGroup = idLabel != null;
            nameGroup = name != null;
            statusGroup = status != null;
            statusLabelGroup = statusLabel != null;
        }
        // Take a plan with a title, price, weekly price and trial end but no auto-renewal,
        // discount or banner text. It gives false for rowOne, rowTwo and labelName, and true for
        // valueModel and valueStatus.
        if ((flags & 3) != 0) {
            m0_2.g(this.rowOne, nameGroup);
            m0_2.g(this.rowTwo, statusLabelGroup);
            // The texts do not follow the view names: labelName shows the auto-renewal text,
            // valueName the banner, labelModel the discount, valueModel the weekly price, labelIp
            // the price, valueIp the title and valueStatus the trial end.
            TextViewBindingAdapter.setText(this.labelName, idLabel);
            m0_2.g(this.labelName, idGroup);
            TextViewBindingAdapter.setText(this.valueName, statusLabel);
            TextViewBindingAdapter.setText(this.labelModel, name);
            TextViewBindingAdapter.setText(this.valueModel, model);
            m0_2.g(this.valueModel, statusGroup);
            TextViewBindingAdapter.setText(this.labelIp, modelLabel);
            TextViewBindingAdapter.setText(this.valueIp, id);
            TextViewBindingAdapter.setText(this.valueStatus, status);
            m0_2.g(this.valueStatus, statusGroup);
        }
    }
}
