/*
 * Binds a toolbar layout with a back button, a title and a right button, handed to
 * IconViewTextBinding as iconView, labelText and dividerView. The views are mapped by id into four
 * slots. The root tag is then cleared and the binding registers itself before invalidateAll
 * schedules a rebind. Variable 14 is stored in the inherited data field. executeBindings writes
 * nothing to the views and only resets the dirty bits.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import app.viewmodel.base.BaseViewModel2;

public final class ToolbarBinding extends IconViewTextBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.titleTextView, 2);
        viewIdMap.put(R.id.rightButton, 3);
    }

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        // The order is back button (1), right button (3) and title (2), matching the base
        // parameters iconView, dividerView and labelText.
        super(null, root,  (AppCompatImageView) bindings[1],  (AppCompatImageView) bindings[3],  (TextView) bindings[2] );
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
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
            // Storing the value sets no dirty bit and requests no rebind, so hasPendingBindings is
            // unaffected.
            if (14 == variableId) {
                // Variable 14 must be a view model (BaseViewModel2) or null, otherwise the cast throws.
                this.data = (BaseViewModel2) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
