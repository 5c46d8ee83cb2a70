/*
 * Binds an album screen's view model to a list, an empty-state view and a progress bar,
 * recomputing only the parts whose inputs changed. Changes arrive through setVariable (a new view
 * model), onFieldChange (the observed items list or loading flag fires) and invalidateAll. Each of
 * these ORs or assigns a bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes the flags and resets them to zero, re-reads the view model and
 * re-registers the observed list and flag. It pushes the results to the views through the m0_2.g
 * and p0_2.e calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.core.base.widget.EmptyDataView;
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class AlbumFragmentBinding extends AlbumFragmentBinding2 {
    // 0x1: items list, 0x2: loading flag, 0x4: view model, 0x8: invalidate all,
    // 0x10 / 0x20: list is not empty / list is empty
    public long dirtyFlags = -1;
    public final EmptyDataView emptyView;

    public AlbumFragmentBinding(View root) {
        // The four mapped slots are cast by the private constructor as 0 root ConstraintLayout, 1
        // RecyclerView, 2 EmptyDataView and 3 ProgressBar.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private AlbumFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[3], (RecyclerView) bindings[1]);

        ((ConstraintLayout)bindings[0]).setTag(null);
        this.emptyView = (EmptyDataView) bindings[2];
        this.emptyView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, then invalidateAll schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // localFieldId matches the slot given to updateRegistration: 0 is the items list, 1 the
        // loading flag. Only fieldId 0 sets a bit and returns true; any other slot or field id
        // returns false and schedules nothing.
        switch (localFieldId) {
            default: {
                return false;
            }

            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                final ObservableArrayList list = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 14 is accepted; it stores the view model, sets bit 0x4 and requests a
        // rebind, while any other id returns false with no change.
        if (14 == variableId) {
            this.mViewModel = (AlbumViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts with every bit set and is only read or written inside synchronized
            // (this); any set bit counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone falls inside every mask used in
            // executeBindings (0xF, 0xE, 0xD), so every view refreshes.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during the bind set fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AlbumViewModel mViewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 0xFL;
        int isEmpty;
        boolean loadingValue;
        boolean showList;
        ObservableBoolean loading;
        ObservableArrayList list;
        if (changedFlags != 0L) {
            if (mViewModel != null) {
                list = mViewModel.getItems();
            } else {
                list = null;
            }
            // Re-registering slot 0 on each pass moves the listener to whatever list the current
            // view model returns; with no view model the list is null and size counts as 0.
            updateRegistration(0, list);
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // Mask 0xD covers items, view model and invalidate-all, so a loading-only change (0x2)
            // leaves showList false and the RecyclerView is not touched later.
            if ((dirtyFlags & 0xDL) != 0L && size != 0) {
                showList = true;
            } else {
                showList = false;
            }
            if (size == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            // Records emptiness as bit 0x20 or 0x10 for the empty-view step below; this repeats
            // the outer check and is always true here.
            if (changedFlags != 0L) {
                if (isEmpty != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xE (loading, view model, invalidate-all) decides whether the loading flag is
            // read; an items-only pass (0x1) skips it.
            if ((0xEL & dirtyFlags) != 0L) {
                if (mViewModel != null) {
                    loading = mViewModel.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            }
            else {
                loading = null;
                loadingValue = false;
            }
        }
        else {
            list = null;
            loading = null;
            loadingValue = false;
            isEmpty = 0;
            showList = false;
        }
        boolean showEmpty;
        // The empty view needs the loading value even on an items-only pass, so with an empty list
        // the flag is fetched and registered again here. Example: flags 0x1 with an empty list
        // become 0x21, loading is read, and showEmpty is its negation.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            if (mViewModel != null) {
                loading = mViewModel.getLoading();
            }
            updateRegistration(1, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
            showEmpty = !loadingValue;
        } else {
            showEmpty = false;
        }
        long allFlags = 0xFL & dirtyFlags;
        // Forces showEmpty false when nothing in 0xF changed or the list has items.
        if (allFlags == 0x0L || isEmpty == 0) {
            showEmpty = false;
        }
        // Trace for flags 0x1 with three items: showList true, bit 0x10 set, loading skipped, so
        // emptyView gets false, progressBar is left alone, and recyclerView gets true plus the
        // list.
        if (allFlags != 0x0L) {
            com.google.android.gms.common.api.internal.m0_2.g(this.emptyView, showEmpty);
        }
        if ((0xEL & dirtyFlags) != 0x0L) {
            com.google.android.gms.common.api.internal.m0_2.g(progressBar, loadingValue);
        }
        // Only the RecyclerView depends on the list, so a loading-only change never passes it on
        // again.
        if ((0xDL & dirtyFlags) != 0x0L) {
            com.google.android.gms.common.api.internal.m0_2.g(recyclerView, showList);
            com.google.android.gms.internal.measurement.p0_2.e(recyclerView, list);
        }
    }
}
