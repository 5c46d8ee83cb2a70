/*
 * Binds a dialog layout with a title, a message and two action texts, and passes the four
 * TextViews to FourTextBinding. Views are collected into seven slots by id through viewIdMap. The
 * root's layout tag is then cleared and the binding registers itself on the root before the first
 * rebind is requested. Only variable id 14 is accepted. executeBindings writes nothing to the
 * views; it just resets the dirty bits so that hasPendingBindings turns false.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class DialogMessageBinding extends FourTextBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ctContainer, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvMessage, 3);
        viewIdMap.put(R.id.llAction, 4);
        viewIdMap.put(R.id.tvNegative, 5);
        viewIdMap.put(R.id.tvPositive, 6);
    }

    public DialogMessageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private DialogMessageBinding(View root, Object[] bindings) {
        // Slot order matters: the message (3) becomes firstText, the negative (5) secondText, the
        // positive (6) thirdText and the title (2) fourthText.
        super(null, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        // The container and action-row casts only check the view types; if the layout puts a
        // different view class under those ids, the constructor throws ClassCastException here.
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[1];
        LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) bindings[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        constraintLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Variable 14 must be a BaseViewModel or null, or the cast throws; any other id
            // returns false.
            if (14 == variableId) {
                BaseViewModel viewModel = (BaseViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the scheduled executeBindings zeroes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
