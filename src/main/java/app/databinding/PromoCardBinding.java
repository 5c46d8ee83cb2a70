/*
 * Shows one IntroData item as a banner image and two text lines. The promo arrives through
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings later reads the
 * flags, fetches the banner and both texts from the promo and pushes them into the views.
 * invalidateAll forces the same path when the binding is first built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.internal.ads.rk1;
import com.syleto.tvcast.model.model.IntroData;
import com.tvcast.chromecast.tv.syleto.R;

public final class PromoCardBinding extends PromoItemBinding {
    public long mDirtyFlags;

    public PromoCardBinding(View view) {
        // With no id map, views are placed only by their binding tags; count 4 is the root plus
        // three bound views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PromoCardBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.bannerView.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setVariable arriving during the
            // update sets a fresh bit and causes another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IntroData promo = this.promo;
        int banner = 0;
        String content = null;
        String content2 = null;
        // Mask 3 covers 1 from setVariable and 2 from invalidateAll; for example j = 2 after the
        // constructor's invalidateAll still passes.
        if ((j & 3L) != 0) {
            // With a null promo, banner stays 0 and both texts stay null, so the text views are
            // emptied rather than keeping old content.
            if (promo != null) {
                banner = promo.getBanner();
                content = promo.getContent();
                content2 = promo.getContent2();
            }
        }
        if ((j & 3L) != 0) {
            rk1.e(this.bannerView, banner);
            TextViewBindingAdapter.setText(this.titleView, content);
            TextViewBindingAdapter.setText(this.subtitleView, content2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 6 is accepted; any other id returns false without touching promo.
        if (6 != i) {
            return false;
        }
        this.promo = (IntroData)obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

}
