/*
 * Binds one menu item row, an icon and a title, from a CastMenu held in mItem. setVariable stores
 * the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads the item's
 * name and icon resource id whenever either bit is set, and passes them to rk1.e and the title
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.internal.ads.rk1;
import com.syleto.tvcast.model.model.CastMenu;
import com.tvcast.chromecast.tv.syleto.R;

public final class DeviceItemBinding2 extends FileRowBinding {

    public long mDirtyFlags;

    public DeviceItemBinding2(View view) {
        // No id table: all three views are found by their layout binding tags, with slot 0 the
        // container, 1 the icon and 2 the title.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private DeviceItemBinding2(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CastMenu castMenu2 = this.mItem;
        // Mask 3 covers both bits. For example, after setVariable(8, item) the snapshot is 1, and
        // 1 & 3 = 1, so the views refresh.
        long j2 = j & 3;
        String str = null;
        int i = 0;
        // A null item with dirty bits still pushes null text and icon id 0.
        if (j2 != 0 && castMenu2 != null) {
            str = castMenu2.getName();
            i = castMenu2.getIconResId();
        }

        if (j2 != 0) {
            rk1.e(this.iconView, i);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 8 is handled; any other id returns false and changes nothing.
        if (8 != i) {
            return false;
        }
        this.mItem = (CastMenu) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
