/*
 * Binds an item that shows a PremiumFeature's icon and name. setVariable with id 3 stores the
 * feature in data, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * icon resource id and the name and writes them to the icon and label views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.base.IconViewTextBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.internal.ads.rk1;
import com.syleto.tvcast.model.model.PremiumFeature;
import com.tvcast.chromecast.tv.syleto.R;

public final class ItemIconNameBinding extends IconViewTextBinding {
    public long dirtyFlags;

    public ItemIconNameBinding(View view) {
        // With no id map, all three views are found through their layout binding tags: the
        // LinearLayoutCompat at index 0, the icon at 1 and the label at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemIconNameBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((LinearLayoutCompat) this.dividerView).setTag(null);
        this.labelText.setTag(null);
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
        if (3 == variableId) {
            this.data = (PremiumFeature) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing in one synchronized block means a bit that setVariable sets
            // after this point stays set for the next pass.
            dirtyFlags = 0L;
        }
        PremiumFeature premiumFeature = (PremiumFeature) this.data;
        int premiumFeatureIcon = 0;
        String premiumFeatureName = null;

        if ((flags & 3) != 0) {
            // A null feature leaves the icon id at 0 and the name at null, and both are still
            // written below.
            if (premiumFeature != null) {
                premiumFeatureIcon = premiumFeature.getIconResId();
                premiumFeatureName = premiumFeature.getName();
            }
        }
        if ((flags & 3) != 0) {
            rk1.e(iconView, premiumFeatureIcon);
            TextViewBindingAdapter.setText(labelText, premiumFeatureName);
        }
    }
}
