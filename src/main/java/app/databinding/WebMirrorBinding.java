/*
 * Binds a web-mirror screen with a link text, copy and share rows and a start text inside a
 * LinearLayoutCompat root. mapBindings fills a 5-slot array from VIEW_INDEXES, and the constructor
 * passes the four mapped views to DualPanelBindingBase in its parameter order. No expressions are
 * bound: setVariable checks id 14 and casts to WebMirrorViewModel without storing it, and
 * executeBindings just clears the flag that invalidateAll sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class WebMirrorBinding extends DualPanelBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tvWebLink, 1);
        VIEW_INDEXES.put(R.id.llCopy, 2);
        VIEW_INDEXES.put(R.id.llShare, 3);
        VIEW_INDEXES.put(R.id.tvStart, 4);
    }

    public WebMirrorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_INDEXES));
    }

    private WebMirrorBinding(View view, Object[] objArr) {
        // Slots 2 and 3 are the copy and share rows, 4 is the start text and 1 is the link text.
        super(null, view, (LinearLayoutCompat) objArr[2], (LinearLayoutCompat) objArr[3], (TextView) objArr[4], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 != i) {
            return false;
        }
        WebMirrorViewModel viewModel = (WebMirrorViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
}
