/*
 * Binding for a layout whose root ConstraintLayout holds one view mapped by id. That touch view,
 * in slot 1, is passed to the superclass constructor, and the overrides only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;
import com.tvcast.chromecast.tv.syleto.R;

public final class TouchPadBinding2 extends TouchPadBinding {

   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public TouchPadBinding2(View _root) {
      // Two slots: 0 is the root and 1 comes from the single id entry.
      this(_root, ViewDataBinding.mapBindings(null, _root, 2, null, sViewsWithIds));
   }

   private TouchPadBinding2(View _root, Object[] bindings) {
      // A layout change that gives the touchView id to another view type makes this cast throw
      // ClassCastException.
      super((Object)null, _root, (SamsungTouchPadView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      _root.setTag(R.id.dataBinding, this);
      // Sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
      // executeBindings clears it.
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
      // Returns true for every id without storing the value, so no variable can affect this
      // layout.
      return true;
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.touchView, 1);
   }
}
