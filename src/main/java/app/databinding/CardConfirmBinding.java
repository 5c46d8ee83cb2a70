/*
 * Binds a layout of a card, a title, a yes control and a close icon that has no variables or
 * expressions, so its binding cycle only sets and clears one dirty bit. The constructor maps the
 * views into a five-slot array, hands the close icon and yes control to the superclass, and
 * registers itself on the root view before it schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class CardConfirmBinding extends HeaderRowBinding {

    /**
     * Maps view ids to their slots in the bindings array; slot 0 is the root, which is found by
     * its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llYes, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    public long mDirtyFlags;

    public CardConfirmBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private CardConfirmBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[3]);
        // -1 marks every bit dirty until invalidateAll, called last, narrows the flags to 1.
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
