package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.u_2;

import app.ui.base.IconViewTextBinding;
import app.util.BindingAdapters;
import com.google.android.gms.internal.ads.rk1;
import com.syleto.tvcast.model.model.PremiumFeature;
import com.tvcast.chromecast.tv.syleto.R;

/**
 * Binds one PremiumFeature, given as variable id 3, to an icon and a name.
 */
public final class ItemIconNameBinding extends IconViewTextBinding {
    public long dirtyFlags;

    public ItemIconNameBinding(View view) {
        Object[] bindings = u_2.k(view, 3, null, null);
        super(null, view, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0], (TextView) bindings[2]);
        // All bits are set until i() below replaces them with 2, the initial-bind bit.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((LinearLayoutCompat) this.container).setTag(null);
        this.name.setTag(null);
        view.setTag(R.id_2.dataBinding, this);
        i();
    }

    /**
     * True while any flag bit is still set.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 marks the initial bind and bit 1 a new model from p, so c() runs on either.
            dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int index, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.model = (PremiumFeature) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            b(3);
            n();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are taken and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = 0L;
        }
        PremiumFeature premiumFeature = (PremiumFeature) this.model;
        int premiumFeatureIcon = 0;
        String premiumFeatureName = null;

        // Mask 3 covers both bits. With a null model the icon is bound as 0 and the name as null.
        if ((flags & 3) != 0) {
            if (premiumFeature != null) {
                premiumFeatureIcon = premiumFeature.getIconResId();
                premiumFeatureName = premiumFeature.getName();
            }
        }
        if ((flags & 3) != 0) {
            rk1.e(icon, premiumFeatureIcon);
            BindingAdapters.setText(name, premiumFeatureName);
        }
    }
}
