/*
 * Binds a device list screen to a ConnectDeviceViewModel by watching the model's devices LiveData.
 * On each rebind it feeds the list to the RecyclerView and passes a flag for whether the list is
 * empty alongside the empty-state layout. Dirty bits record what changed: 1 for a new value in the
 * LiveData, 2 for a new view model and 4 for a full invalidation. setVariable and onFieldChange
 * set bits, requestRebind schedules executeBindings, and executeBindings reads and clears the bits
 * under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;
import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;

public final class ConnectDeviceBinding extends ConnectDeviceBindingBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final LinearLayoutCompat emptyLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass runs.
     */
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.tvTitle, 3);
        idToIndex.put(R.id.ivClose, 4);
        idToIndex.put(R.id.pbCreate, 5);
    }

    public ConnectDeviceBinding(View view) {
        // Six slots: the root at 0, the list and empty layout at 1 and 2, and the three id-mapped
        // views at 3 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, idToIndex));
    }

    private ConnectDeviceBinding(View view, Object[] objArr) {
        super((ViewDataBinding) null, view, (AppCompatImageView) objArr[4], (RecyclerView) objArr[1]);
        ProgressBar progressBar = (ProgressBar) objArr[5];
        TextView textView = (TextView) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag((Object)null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[2];
        this.emptyLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object)null);
        // Clears the tags on the root, empty layout and list so these views no longer carry the
        // layout's binding tags.
        this.rvDevices.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        LiveData devices;
        boolean z;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConnectDeviceViewModel connectDeviceViewModel = this.viewModel;
        // Mask 7 covers all three dirty bits, so any change reloads the list and recomputes the
        // empty flag.
        long j2 =j & 7;
        ArrayList arrayList = null;
        if (j2 != 0) {
            if (connectDeviceViewModel != null) {
                devices = connectDeviceViewModel.getDevices();
            } else {
                devices = null;
            }
            // Registers the LiveData in local field 0, dropping any earlier one, so its later
            // updates reach onFieldChange with i = 0; a null model unregisters it.
            updateLiveDataRegistration(0, devices);
            if (devices != null) {
                arrayList = (ArrayList) devices.getValue();
            }
            // A null LiveData, a null value and an empty list all count as size 0; for example 3
            // devices give z false and none give z true.
            if ((arrayList != null ? arrayList.size() : 0) == 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (j2 != 0) {
            // emptyLayout is passed with the empty flag and rvDevices with the list itself, which
            // may be null.
            m0_2.g(this.emptyLayout, z);
            p0_2.e(this.rvDevices, arrayList);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Field id 0 is the catch-all change id; any other id is ignored and returns false.
        if (i2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the list as changed, and returning true lets the caller schedule a
            // rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 14 is taken; other ids return false so callers see that they were not
        // handled.
        if (14 != i) {
            return false;
        }
        this.viewModel = (ConnectDeviceViewModel) obj;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }
}
