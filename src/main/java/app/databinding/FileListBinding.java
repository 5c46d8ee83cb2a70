/*
 * Binds an AllFileViewModel to a list screen: its loading flag and item list decide the values
 * passed for the empty view, progress bar and RecyclerView. setVariable and onFieldChange set
 * source bits in dirtyFlags and ask for a rebind. executeBindings snapshots and clears those bits
 * under the lock and updates only the views whose masks match. Bits 16 and 32, added during
 * executeBindings, record a non-empty or empty list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.syleto.core.base.widget.EmptyDataView;
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class FileListBinding extends FileListBaseBinding {

   // Dirty bits: 1 = isLoading, 2 = items, 4 = viewModel, 8 = everything
   public long dirtyFlags;
   /**
    * Held here rather than in the base class; it comes from slot 2 of the mapped views.
    */
   public final EmptyDataView emptyView;
   public FileListBinding(View _root) {
      this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, null));
   }

   private FileListBinding(View _root, Object[] bindings) {
      super((Object)null, _root, (ProgressBar)bindings[3], (RecyclerView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.emptyView = (EmptyDataView)bindings[2];
      this.emptyView.setTag((Object)null);
      super.progressBar.setTag((Object)null);
      super.recyclerView.setTag((Object)null);
      _root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AllFileViewModel viewModel = super.viewModel;
      // Mask 15 covers the source bits 1, 2, 4 and 8; if none is set, nothing is recomputed.
      long changedFlags = flags & 15L;
      boolean emptyVisible = false;
      boolean loading;
      ObservableArrayList items;
      boolean empty;
      boolean listVisible;
      ObservableBoolean loadingField;
      if(changedFlags != 0L) {
         // Mask 13 is bits 1, 4 and 8, the ones that can change the loading value; an items-only
         // change (bit 2) skips reading it here.
         if((flags & 13L) != 0L) {
            if(viewModel != null) {
               loadingField = viewModel.getLoading();
            } else {
               loadingField = null;
            }

            // Re-registering slot 0 moves the listener to the current view model's flag; a null
            // observable drops the old listener.
            this.updateRegistration(0, loadingField);
            if(loadingField != null) {
               loading = loadingField.get();
            } else {
               loading = false;
            }
         } else {
            loading = false;
            loadingField = null;
         }

         if(viewModel != null) {
            items = viewModel.getItems();
         } else {
            items = null;
         }

         empty = true;
         // Slot 1 watches the item list, so list edits come back through onFieldChange with
         // localFieldId 1.
         this.updateRegistration(1, items);
         int size;
         if(items != null) {
            size = items.size();
         } else {
            size = 0;
         }

         // Example: on the first bind flags is 8, so 3 items give true, and 0 items or a null list
         // give false. With only bit 1 set, mask 14 yields false here, but the RecyclerView is not
         // updated in that case either.
         listVisible = (flags & 14L) != 0L && size != 0;
         if(size != 0) {
            empty = false;
         }

         if(changedFlags != 0L) {
            if(empty) {
               flags |= 32L;
            } else {
               flags |= 16L;
            }
         }
      } else {
         empty = false;
         listVisible = false;
         loading = false;
         items = null;
         loadingField = null;
      }

      boolean notLoading;
      // An empty list needs loading again, because an items-only change skipped the read above and
      // left loading false.
      if((flags & 32L) != 0L) {
         if(viewModel != null) {
            loadingField = viewModel.getLoading();
         }

         this.updateRegistration(0, loadingField);
         if(loadingField != null) {
            loading = loadingField.get();
         }

         notLoading = !loading;
      } else {
         notLoading = false;
      }

      long updateFlags = flags & 15L;
      // Example: 0 items while loading gives false, 0 items while not loading gives true, and any
      // non-empty list gives false.
      if(updateFlags != 0L && empty) {
         emptyVisible = notLoading;
      }

      if(updateFlags != 0L) {
         m0_2.g(this.emptyView, emptyVisible);
      }

      if((flags & 13L) != 0L) {
         m0_2.g(super.progressBar, loading);
      }

      if((flags & 14L) != 0L) {
         m0_2.g(super.recyclerView, listVisible);
         p0_2.e(super.recyclerView, items);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 8 stands for everything, so the next executeBindings passes every mask check.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         } else {
            ObservableArrayList items = (ObservableArrayList)object;
            // Only fieldId 0 sets bit 2; the true result lets the library schedule a rebind.
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }

            return changed;
         }
      } else {
         ObservableBoolean isLoading = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 14 is the only variable stored here; bit 4 makes both masks 13 and 14 rerun against the
      // new view model.
      if(14 == variableId) {
         super.viewModel = (AllFileViewModel)value;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(14);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
