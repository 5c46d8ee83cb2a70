/*
 * Concrete binding for the input dialog. Six slots are mapped: slot 0 is the root CardView and
 * slots 1 to 5 come from the id table. Three of them are passed to the base class, and the
 * remaining overrides only track a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class InputDialogBinding extends InputDialogBaseBinding {

   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public InputDialogBinding(View _root) {
      this(_root, ViewDataBinding.mapBindings(null, _root, 6, null, sViewsWithIds));
   }

   private InputDialogBinding(View _root, Object[] bindings) {
      // etInput is slot 2, tvCancel slot 4 and tvSend slot 5, matching the id table.
      super((Object)null, _root, (EditText)bindings[2], (TextView)bindings[4], (TextView)bindings[5]);
      this.dirtyFlags = -1L;
      // Slots 1 and 3 are still cast, so either view changing type in the layout throws
      // ClassCastException when the binding is built.
      LinearLayoutCompat llHeader = (LinearLayoutCompat)bindings[3];
      TextView tvTitle = (TextView)bindings[1];
      ((CardView)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil find this binding from the root view.
      _root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      // Asks for executeBindings to run, which resets the flag set just above to 0.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.tvTitle, 1);
      sViewsWithIds.put(R.id.etInput, 2);
      sViewsWithIds.put(R.id.llHeader, 3);
      sViewsWithIds.put(R.id.tvCancel, 4);
      sViewsWithIds.put(R.id.tvSend, 5);
   }
}
