/*
 * Binds the channel list screen: the view model's channel list, connection flag and loading flag
 * drive a RecyclerView, a progress bar, an empty-state container with a message text, and a title
 * view, and a header include is bound alongside. The constructor maps seven slots and marks
 * everything dirty. setVariable and onFieldChange set bits in mDirtyFlags, and executeBindings
 * takes and clears them under the lock and then updates only the views those bits reach. Bits are
 * 0x1 list, 0x2 header, 0x4 connection, 0x8 loading, 0x10 view model and 0x20 full refresh. 0x40
 * to 0x200 are set within a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel;
import com.tvcast.chromecast.tv.syleto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelListBinding2
        extends ChannelListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Pending-change bits; -1 until the first bind.
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * Slot 2, the container for the empty state. It is kept here rather than in the superclass.
     */
    public final LinearLayoutCompat channelContainer;
    /**
     * Slot 3. It receives the connection-dependent empty message.
     */
    public final TextView emptyText;

    static {
        // Seven slots, matching the count passed to mapBindings(). toolbar_main fills slot 6, which is cast
        // to IconTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeNames = {"toolbar_main"};
        sIncludes.setIncludes(0,
                includeNames,
                new int[]{6},
                new int[]{R.layout.toolbar_main});
    }

    public ChannelListBinding2(View view) {
        // No views are found by id, hence the null last argument.
        this(view, mapBindings(null, view, 7, sIncludes, null));
    }

    private ChannelListBinding2(View root, Object[] bindings) {
        // Slots: 0 root layout, 1 RecyclerView, 2 container, 3 empty text, 4 title view, 5
        // progress bar, 6 header include.
        super(
                null,
                root,
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[1],
                (IconTitleBinding) bindings[6],
                (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        channelContainer = (LinearLayoutCompat) bindings[2];
        channelContainer.setTag(null);

        emptyText = (TextView) bindings[3];
        emptyText.setTag(null);

        progressBar.setTag(null);
        recyclerView.setTag(null);

        ViewDataBinding headerComponent = headerBinding;
        if (headerComponent != null) {
            setContainedBinding(headerComponent);
        }

        titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String emptyMessage;
        boolean isLoading;
        boolean isDisconnected;
        boolean showContent;
        boolean isDataEmpty;
        ObservableArrayList channels;
        long dirty;

        // Take-and-clear under the lock, so bits set during the pass survive to the next one.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ChannelListViewModel vm = viewModel;
        ObservableBoolean statusVisible = null;

        // 0x3d is every input except the header bit, so a header-only change (0x2) goes straight
        // to the include.
        if ((dirty & 0x3dL) != 0) {
            long bindingFlags = dirty & 0x39L;
            // The list is read when the list, the view model or a full refresh changed (0x39).
            // Emptiness is then recorded as 0x200 for empty or 0x100 for non-empty.
            if (bindingFlags != 0) {
                channels = vm != null ? vm.getObservableItems() : null;
                updateRegistration(0, channels);

                int size = channels != null ? channels.size() : 0;
                isDataEmpty = size == 0;

                if (bindingFlags != 0) {
                    if (isDataEmpty) {
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x100L;
                    }
                }
            } else {
                channels = null;
                isDataEmpty = false;
            }

            long disconnectedFlags = dirty & 0x34L;
            // The connection state is used when it, the view model or a full refresh changed
            // (0x34). A missing view model or flag counts as disconnected.
            if (disconnectedFlags != 0) {
                if (vm != null) {
                    statusVisible = vm.isConnected();
                }
                updateRegistration(2, statusVisible);
                isDisconnected = !(statusVisible != null && statusVisible.get());
                if (disconnectedFlags != 0) {
                    dirty |= isDisconnected ? 0x80L : 0x40L;
                }
                // Example: with vm.isConnected() true, isDisconnected is false, bit 0x40 is set and the
                // there_are_no_channel_found text is chosen.
                emptyMessage = emptyText.getResources().getString(
                        isDisconnected ? R.string.please_connect_your_tv : R.string.there_are_no_channel_found
                );
            } else {
                emptyMessage = null;
                isDisconnected = false;
            }

            // Loading is read under 0x38. statusVisible is reused, so slot 3 registers the loading
            // observable, not the connection one.
            if ((dirty & 0x38L) != 0) {
                if (vm != null) {
                    statusVisible = vm.isLoading();
                }
                updateRegistration(3, statusVisible);
                isLoading = statusVisible != null && statusVisible.get();
            } else {
                isLoading = false;
            }
        } else {
            channels = null;
            isDataEmpty = false;
            emptyMessage = null;
            isDisconnected = false;
            isLoading = false;
        }

        // Only an empty list sets 0x200, so loading is read again just to decide the empty
        // container's flag.
        if ((dirty & 0x200L) != 0) {
            if (vm != null) {
                statusVisible = vm.isLoading();
            }
            updateRegistration(3, statusVisible);
            showContent = !(statusVisible != null && statusVisible.get());
        } else {
            showContent = false;
        }

        // The empty container shows only for an empty list while not loading.
        showContent = (dirty & 0x39L) != 0 && isDataEmpty && showContent;

        // Example: full refresh (0x20), empty list, connected, not loading. channelContainer gets
        // true, emptyText gets the no-channel text, titleView false and progressBar false, and the
        // list goes to the RecyclerView.
        if ((dirty & 0x39L) != 0) {
            m0_2.g(channelContainer, showContent);
        }
        if ((dirty & 0x34L) != 0) {
            TextViewBindingAdapter.setText(emptyText, emptyMessage);
            m0_2.g(titleView, isDisconnected);
        }
        if ((dirty & 0x38L) != 0) {
            m0_2.g(progressBar, isLoading);
        }
        // The list reaches the RecyclerView when the list, the view model or a full refresh
        // changed. A loading-only change skips it.
        if ((dirty & 0x31L) != 0) {
            p0_2.e(recyclerView, channels);
        }

        // The header include is rebound on every pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Falls back to the header include when this binding has nothing pending.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full refresh is bit 0x20 here, one above the view-model bit.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object component, int id) {
        // Slot to bit: 0 list 0x1, 1 header 0x2, 2 connection flag 0x4, 3 loading flag 0x8. Only
        // field id 0 counts as a change.
        switch (index) {
            case 0:
                ObservableArrayList channels = (ObservableArrayList) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                IconTitleBinding header = (IconTitleBinding) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableBoolean connected = (ObservableBoolean) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableBoolean visible = (ObservableBoolean) component;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
        // Only variable id 14 is handled. It stores the view model, sets 0x10 and requests a
        // rebind; other ids return false.
        if (14 == viewId) {
            viewModel = (ChannelListViewModel) val;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        return false;
    }
}
