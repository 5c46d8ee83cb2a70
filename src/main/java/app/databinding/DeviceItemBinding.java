/*
 * Concrete binding for the device item layout. The tree is mapped into four slots: slot 0 is the
 * root container and three come from view ids. The dirty-flag overrides only record whether a
 * rebind is outstanding, since nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class DeviceItemBinding extends DeviceItemBaseBinding {

   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   public DeviceItemBinding(View _root) {
      this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, sViewsWithIds));
   }

   private DeviceItemBinding(View _root, Object[] bindings) {
      // Index 3 is ivConnect, 0 is llContainer, 2 is tvDetail and 1 is tvTitle, following
      // sViewsWithIds and the base constructor's parameter order.
      super((Object)null, _root, (AppCompatImageView)bindings[3], (LinearLayoutCompat)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      // Every bit stays set until invalidateAll replaces the value with 1, so hasPendingBindings
      // reports true from construction until executeBindings clears it.
      this.dirtyFlags = -1L;
      super.llContainer.setTag((Object)null);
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

      // Asks for executeBindings to run, which resets dirtyFlags to 0.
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
      sViewsWithIds.put(R.id.tvDetail, 2);
      sViewsWithIds.put(R.id.ivConnect, 3);
   }
}
