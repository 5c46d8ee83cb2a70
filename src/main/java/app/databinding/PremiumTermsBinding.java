/*
 * Binds a premium terms section of policy, terms, terms message and cancel-subscription texts;
 * only the policy and terms texts are exposed through the superclass. No expressions are bound, so
 * a pass just clears the dirty flag, and the view model variable is accepted only under id 14.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class PremiumTermsBinding extends TermsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llPolicyTerms, 1);
        sViewsWithIds.put(R.id.tvPolicy, 2);
        sViewsWithIds.put(R.id.tvTerm, 3);
        sViewsWithIds.put(R.id.tvTermMessage, 4);
        sViewsWithIds.put(R.id.tvCancelSub, 5);
    }
    public long mDirtyFlags;

    public PremiumTermsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private PremiumTermsBinding(View view, Object[] bindings) {
        // Policy comes from slot 2 and terms from slot 3; the row container and the other two
        // texts, in slots 1, 4 and 5, stay local.
        super(null, view, (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayoutCompat llPolicyTerms = (LinearLayoutCompat) bindings[1];
        TextView tvCancelSub = (TextView) bindings[5];
        TextView tvTermMessage = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // Any other id returns false; a non-null object that is not a PremiumViewModel throws
        // ClassCastException at the cast below.
        if (14 != i) {
            return false;
        }
        PremiumViewModel viewModel = (PremiumViewModel) obj;
        return true;
    }
}
