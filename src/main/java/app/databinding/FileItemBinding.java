/*
 * Concrete binding for a card-style file item. The view tree is mapped into seven slots: slot 0 is
 * the root LinearLayoutCompat and slots 1 to 6 come from the id table. The typed views are handed
 * to the superclass in a fixed order, and the remaining overrides only track a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public final class FileItemBinding extends CardBinding {

   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public FileItemBinding(View _root) {
      // Seven slots: the root plus the six ids put in sViewsWithIds.
      this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, sViewsWithIds));
   }

   private FileItemBinding(View _root, Object[] bindings) {
      // After the root, the arguments are cardView slot 1, ivIcon slot 2, the root slot 0, tvName
      // slot 3, then tvPlay 6, tvPreview 5 and tvSize 4. Reordering either this list or the id
      // table breaks the casts or swaps which text each view receives.
      super(null, _root, (CardView)bindings[1], (AppCompatImageView)bindings[2], (LinearLayoutCompat)bindings[0], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
      this.dirtyFlags = -1L;
      super.contentLayout.setTag((Object)null);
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
      viewsWithIds.put(R.id.cardView, 1);
      sViewsWithIds.put(R.id.ivIcon, 2);
      sViewsWithIds.put(R.id.tvName, 3);
      sViewsWithIds.put(R.id.tvSize, 4);
      sViewsWithIds.put(R.id.tvPreview, 5);
      sViewsWithIds.put(R.id.tvPlay, 6);
   }
}
