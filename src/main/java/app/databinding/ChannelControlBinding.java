/*
 * Concrete binding for the channel control layout. The public constructor maps the inflated view
 * tree into a four-slot array, and the private constructor hands the typed views to the base class
 * and tags the root. The remaining overrides only track a single dirty flag, because no
 * expressions or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class ChannelControlBinding extends ChannelControlBaseBinding {

   /**
    * Gives each view id an array slot for mapBindings; slot 0 is the tagged root, so ids start at
    * 1.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public ChannelControlBinding(View _root) {
      // The casts below read indexes 0 to 3, so this count must stay above the highest slot in
      // sViewsWithIds.
      this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, sViewsWithIds));
   }

   private ChannelControlBinding(View _root, Object[] bindings) {
      // Slots are not in field order: index 3 goes to llChannelDown and index 1 to llChannelUp,
      // matching the id table.
      super((Object)null, _root, (ConstraintLayout)bindings[0], (LinearLayoutCompat)bindings[3], (LinearLayoutCompat)bindings[1]);
      this.dirtyFlags = -1L;
      TextView tvChannel = (TextView)bindings[2];
      super.rootLayout.setTag((Object)null);
      // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this instance
      // from the view.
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
      viewsWithIds.put(R.id.llChannelUp, 1);
      sViewsWithIds.put(R.id.tvChannel, 2);
      sViewsWithIds.put(R.id.llChannelDown, 3);
   }
}
