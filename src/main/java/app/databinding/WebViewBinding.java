/*
 * Binds a RelativeLayout holding a WebView and a ProgressBar, handing both to WebViewBindingBase's
 * constructor with the progress bar first. mapBindings places them in slots 1 and 2 of a 3-slot
 * array, with the root at 0. setVariable accepts only id 14 and casts to BaseViewModel without
 * keeping it. executeBindings clears the flag that invalidateAll sets, so hasPendingBindings turns
 * false once it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class WebViewBinding extends WebViewBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.webview, 1);
        VIEW_INDEXES.put(R.id.progress, 2);
    }

    public WebViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_INDEXES));
    }

    private WebViewBinding(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[2], (WebView) objArr[1]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        // The binding stores itself under R.id.dataBinding so the root view leads back to it.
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
        BaseViewModel viewModel = (BaseViewModel) obj;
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
