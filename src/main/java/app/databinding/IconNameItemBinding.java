/*
 * Binds an icon-and-name row by mapping the row's root, icon and name views into a three-slot
 * array and passing them to SettingsRowBindingBase. Nothing is observed and no variable is stored,
 * so executeBindings only resets the dirty flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class IconNameItemBinding extends SettingsRowBindingBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.ivIcon, 1);
        idToIndex.put(R.id.tvName, 2);
    }

    public IconNameItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, idToIndex));
    }

    private IconNameItemBinding(View view, Object[] objArr) {
        // The root, slot 0, is cast to LinearLayoutCompat, so the view passed in must be that row
        // or construction fails with a cast error.
        super((ViewDataBinding) null, view, (AppCompatImageView) objArr[1], (LinearLayoutCompat) objArr[0], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.llRow.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
