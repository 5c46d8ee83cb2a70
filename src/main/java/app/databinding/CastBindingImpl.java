/*
 * Keeps the cast screen's views in step with a CastViewModel. The constructor locates every view
 * in one mapBindings pass, setVariable stores the model, and each observed change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears all bits under the
 * lock, reads the connection flag and device list from the model, and writes only the views whose
 * inputs changed. The included toolbar binding is invalidated, polled and executed together with
 * this one.
 */
package app.databinding;

import androidx.databinding.ObservableArrayList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.cast.viewmodel.CastViewModel;
import com.syleto.tvcast.ui.main.widget.GiftView;
import com.syleto.tvcast.ui.main.widget.PremiumView;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CastBindingImpl extends CastBinding {

    /**
     * Describes one include at index 0: the toolbar_main layout, whose binding lands in bindings
     * slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {6},
            new int[] {R.layout.toolbar_main});
        // Views reached by id rather than by binding expression. Each value is the view's slot in
        // the bindings array (7 to 20), after the root at 0, the bound views at 1 to 5 and the
        // include at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llConnect, 7);
        sViewsWithIds.put(R.id.llMirror, 8);
        sViewsWithIds.put(R.id.ivScreenMirror, 9);
        sViewsWithIds.put(R.id.ivPointer, 10);
        sViewsWithIds.put(R.id.llRemoteControl, 11);
        sViewsWithIds.put(R.id.ivRemoteControl, 12);
        sViewsWithIds.put(R.id.adContainer, 13);
        sViewsWithIds.put(R.id.llQuickCast, 14);
        sViewsWithIds.put(R.id.etPlayback, 15);
        sViewsWithIds.put(R.id.ivGuide, 16);
        sViewsWithIds.put(R.id.tvCast, 17);
        sViewsWithIds.put(R.id.tvError, 18);
        sViewsWithIds.put(R.id.premiumView, 19);
        sViewsWithIds.put(R.id.giftView, 20);
    }

    /**
     * Pending-change bits read by executeBindings. 0x1 marks a toolbar change, and the other bits
     * follow the key inside executeBindings. The starting -1 is overwritten with 0x10 by the
     * constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public final TextView deviceNameText;

    public CastBindingImpl(View root) {
        // mapBindings walks the inflated tree once and returns 21 slots, filling the include slot
        // from sIncludes and the id slots from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 21, sIncludes, sViewsWithIds));
    }

    private CastBindingImpl(View root, Object[] bindings) {
        // Argument order follows CastBinding's constructor, not slot order. For example, slot 15
        // is the playback input, 3 the secondary icon, 5 the device list and 1 the status text.
        super(null, root, (EditText) bindings[15]
        , (GiftView) bindings[20], (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11]
        , (RecyclerView) bindings[5], (IconTitleBinding) bindings[6]
        , (TextView) bindings[17], (TextView) bindings[4]
        , (TextView) bindings[1]
        );
        LinearLayoutCompat adContainer = (LinearLayoutCompat) bindings[13];
        AppCompatImageView remoteControlIcon = (AppCompatImageView) bindings[12];
        AppCompatImageView screenMirrorIcon = (AppCompatImageView) bindings[9];
        ConstraintLayout connectLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout quickCastLayout = (ConstraintLayout) bindings[14];
        PremiumView premiumView = (PremiumView) bindings[19];
        TextView errorText = (TextView) bindings[18];
        // Views that executeBindings writes to have their tags cleared here: slots 1 to 5 and the
        // root.
        this.secondaryIcon.setTag(null);
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        mainLayout.setTag(null);
        this.deviceNameText = (TextView) bindings[2];
        this.deviceNameText.setTag(null);
        this.deviceList.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbar = toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.connectButton.setTag(null);
        this.statusText.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 falls inside every mask in executeBindings, so any
            // older bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        // The toolbar is refreshed too, because executeBindings hands its work to
        // executeBindingsOn.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false and leaves state unchanged.
        // A value that is not a CastViewModel throws ClassCastException at the cast.
        if (14 == variableId) {
            this.mViewModel = (CastViewModel) variable;
            synchronized(this) {
                // 0x8 makes the next executeBindings re-read both the connection flag and the
                // device list.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 is the isConnected flag, 2 the
        // devices list, and 0 the toolbar. Only fieldId 0 marks a slot dirty. Unknown slots and
        // other field ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((IconTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContents((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(IconTitleBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(ObservableBoolean ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContents(ObservableArrayList ViewModelContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x2 isConnected, 0x4 contents, 0x8 viewModel, 0x10 everything
        CastViewModel viewModel = mViewModel;
        // With a null view model, the connection branch still runs when its bits are set. These
        // values then resolve to connected false and disconnected true, so the status shows
        // no_device_connect and the button reads connect.
        boolean viewModelIsConnectedValue = false;
        boolean viewModelIsDisconnected = false;
        ObservableArrayList viewModelContents = null;
        java.lang.String connectButtonString = null;
        java.lang.String statusTextString = null;

        // 0x1e is every bit except 0x1. A toolbar-only change therefore skips the model reads and
        // leaves only executeBindingsOn to run.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers isConnected, view model and everything. Example: a flag flip sets only
            // 0x2, and 0x2 & 0x1c is 0, so the device list is neither re-read nor re-set.
            long connectionDirtyFlags = dirtyFlags & 0x1aL;
            if (connectionDirtyFlags != 0) {
                ObservableBoolean viewModelIsConnected = null;
                if (viewModel != null) {
                    viewModelIsConnected = viewModel.isConnected();
                }
                // Moves the slot 1 listener to the current flag object, or clears it when null, so
                // onFieldChange hears later flips.
                updateRegistration(1, viewModelIsConnected);
                if (viewModelIsConnected != null) {
                    viewModelIsConnectedValue = viewModelIsConnected.get();
                }
                if (connectionDirtyFlags != 0) {
                    // Records which branch was chosen in bits 0x80 and 0x100 of the local copy;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= viewModelIsConnectedValue ? 0x100L : 0x80L;
                }
                // true picks d_device_connected and false picks no_device_connect.
                statusTextString = this.statusText.getResources().getString(
                        viewModelIsConnectedValue ? R.string.d_device_connected : R.string.no_device_connect);
                viewModelIsDisconnected = !viewModelIsConnectedValue;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelIsDisconnected ? 0x40L : 0x20L;
                }
                connectButtonString = this.connectButton.getResources().getString(
                        viewModelIsDisconnected ? R.string.connect : R.string.disconnect);
            }
            // 0x1c covers devices, view model and everything.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelContents = viewModel.getDevices();
                }
                // Slot 2 follows the devices list the same way, so changes to the list set 0x4.
                updateRegistration(2, viewModelContents);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The connected value goes to secondaryIcon and its inverse to deviceNameText, each
            // through m0_2.g.
            com.google.android.gms.common.api.internal.m0_2.g(this.secondaryIcon, viewModelIsConnectedValue);
            com.google.android.gms.common.api.internal.m0_2.g(this.deviceNameText, viewModelIsDisconnected);
            TextViewBindingAdapter.setText(this.connectButton, connectButtonString);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs on a devices, view model or full change. viewModelContents is null when the
            // model is null.
            com.google.android.gms.internal.measurement.p0_2.e(this.deviceList, viewModelContents);
        }
        // Runs on every pass, so the toolbar binds even when no bit here is set.
        executeBindingsOn(toolbarBinding);
    }
}
