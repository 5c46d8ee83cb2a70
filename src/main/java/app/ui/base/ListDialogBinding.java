/*
 * Binds a list dialog with a title, a RecyclerView and cancel and done texts. setVariable stores a
 * title string (id 12) or an item list (id 2) in RecyclerTitleBinding's fields and marks a
 * separate dirty bit for each, while invalidateAll marks a third bit. executeBindings swaps the
 * bits out under the lock and reads both values once. It then updates only the parts whose own
 * bit, or the invalidate bit, is set.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p0_2;
import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListDialogBinding extends RecyclerTitleBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Cancel and done are mapped by id to slots 3 and 4; the title at 1 and the RecyclerView
        // at 2 come from binding tags.
        viewIdMap.put(R.id.tvCancel, 3);
        viewIdMap.put(R.id.tvDone, 4);
    }

    public ListDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private ListDialogBinding(View root, Object[] bindings) {
        // The argument order puts cancel in firstText, done in secondText and the title in
        // thirdText.
        super(null, root, (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        linearLayout0.setTag(null);
        this.recyclerView.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are copied to locals once, so each branch below uses the same snapshot.
        String title = this.title;
        ArrayList items = this.items;
        // Bit 0x1 (title) or 0x4 (invalidate) selects the title write, and bit 0x2 (items) or 0x4
        // selects the list write. For example, setting only the title gives flags of 1; then 5 & 1
        // = 1 and 6 & 1 = 0, so the list is left untouched.
        long dirtyFlagFilter  = 5 & dirtyFlags;
        long dirtyFlagFilter0  = 6 & dirtyFlags;
        if (dirtyFlagFilter0 != 0) {
            p0_2.e(this.recyclerView, items);
        }
        if (dirtyFlagFilter != 0) {
            TextViewBindingAdapter.setText(this.thirdText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                // A value that is not a String makes this cast throw; null is stored as is.
                this.title = (String) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(12);
                requestRebind();
            }
            else if (2 == variableId) {
                this.items = (ArrayList) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(2);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 5 and 6, so a full invalidation rewrites the title and
                // the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
