/*
 * Binds a PIN entry card in which the subtitle view follows the view model's loading flag. The
 * code field, title, header and two action texts are only mapped. sViewsWithIds gives mapBindings
 * the slots for the views found by id, and there are no includes. Bits are 0x1 loading flag, 0x2
 * view model and 0x4 full refresh, and each of them leads to the same single update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.common.api.internal.m0_2;
import com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class PinCodeBinding2
        extends PinCodeBinding {

    public static final SparseIntArray sViewsWithIds;

    // Pending-change bits; -1 until the first bind.
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 6 come from ids. Slot 0 is the root card and slot 1 the subtitle view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvOK, 6);
    }

    public PinCodeBinding2(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private PinCodeBinding2(View root, Object[] bindings) {
        // The superclass receives slots 3, 5, 1 and 6 in that order.
        super(
                null,
                root,
                (EditText) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6]);

        ((CardView) bindings[0]).setTag(null);
        //noinspection unused
        LinearLayoutCompat llHeader = (LinearLayoutCompat) bindings[4];
        //noinspection unused
        TextView tvTitle = (TextView) bindings[2];

        // The subtitle view is the one view updated in executeBindings, so its tag is cleared.
        subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PinCodeViewModel vm = viewModel;
        ObservableBoolean statusVisible = null;
        boolean isVisible = false;

        // Example: view model set with loading true (dirty 0x2) gives isVisible true, and m0_2.g
        // receives true. A null view model leaves statusVisible null, and false is passed.
        if ((dirty & 0x7L) != 0) {
            if (vm != null) {
                statusVisible = vm.isLoading();
            }
            updateRegistration(0, statusVisible);
            isVisible = statusVisible != null && statusVisible.get();
        }

        if ((0x7L & dirty) != 0) {
            m0_2.g(subtitleView, isVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, only this binding's own bits count.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full refresh is bit 0x4, which on its own satisfies the 0x7 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object component, int id) {
        // Slot 0, the loading flag, is the only tracked field. Field id 0 sets 0x1.
        switch (index) {
            case 0:
                ObservableBoolean visible = (ObservableBoolean) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object val) {
        // Only variable id 14 is handled. It stores the view model, sets 0x2 and requests a
        // rebind.
        if (14 == viewId) {
            viewModel = (PinCodeViewModel) val;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        return false;
    }
}
