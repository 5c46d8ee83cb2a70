/*
 * Binds a numeric keypad layout. mapBindings finds fourteen views by id: four ct containers and
 * ten iv buttons. The ten RemoteButtonView buttons go to RemoteControlBinding6. There are no
 * expressions or variables, so executeBindings only clears the single flag that invalidateAll
 * sets. setVariable returns true for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteKeypadBinding extends RemoteControlBinding6 {

    public static final SparseIntArray viewIdIndex;

    static {
        // Each row container comes just before its buttons. Containers ct1 to ct4 take slots 1, 5,
        // 9 and 13, and iv1 to iv9 fill slots 2-4, 6-8 and 10-12. iv0 sits in slot 14, and slot 0
        // is the root, which makes 15 slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ct1, 1);
        viewIdIndex.put(R.id.iv1, 2);
        viewIdIndex.put(R.id.iv2, 3);
        viewIdIndex.put(R.id.iv3, 4);
        viewIdIndex.put(R.id.ct2, 5);
        viewIdIndex.put(R.id.iv4, 6);
        viewIdIndex.put(R.id.iv5, 7);
        viewIdIndex.put(R.id.iv6, 8);
        viewIdIndex.put(R.id.ct3, 9);
        viewIdIndex.put(R.id.iv7, 10);
        viewIdIndex.put(R.id.iv8, 11);
        viewIdIndex.put(R.id.iv9, 12);
        viewIdIndex.put(R.id.ct4, 13);
        viewIdIndex.put(R.id.iv0, 14);
    }

    public long mDirtyFlags;

    public RemoteKeypadBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15,
                null, viewIdIndex));
    }

    private RemoteKeypadBinding(View view, Object[] bindings) {
        // iv0 is passed first, then iv1 to iv9 in order. The containers are not passed, and the
        // last argument is null.
        super( view, (RemoteButtonView) bindings[14],
                (RemoteButtonView) bindings[2],
                (RemoteButtonView) bindings[3],
                (RemoteButtonView) bindings[4],
                (RemoteButtonView) bindings[6],
                (RemoteButtonView) bindings[7],
                (RemoteButtonView) bindings[8],
                (RemoteButtonView) bindings[10],
                (RemoteButtonView) bindings[11],
                (RemoteButtonView) bindings[12], null);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
