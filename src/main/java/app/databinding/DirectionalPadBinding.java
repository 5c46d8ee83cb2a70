/*
 * Binding whose whole layout is a single RemoteButtonDirectionalView. mapBindings is asked for one
 * slot, which is the root itself, and the dirty-flag overrides only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.tvcast.chromecast.tv.syleto.R;

public final class DirectionalPadBinding extends DirectionalBinding {

   public long dirtyFlags;

   public DirectionalPadBinding(View _root) {
      // With a count of 1 and no id table, index 0 is the root view, so this cast throws
      // ClassCastException if the layout's root has any other type.
      super((Object)null, _root, (RemoteButtonDirectionalView)ViewDataBinding.mapBindings(null, _root, 1, null, null)[0]);
      this.dirtyFlags = -1L;
      super.directionalView.setTag((Object)null);
      _root.setTag(R.id.dataBinding, this);
      // Replaces the all-bits -1 with 1 and asks for a rebind, so the first executeBindings resets
      // the flag to 0.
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
      // Every variable id is reported as handled and the value is not kept.
      return true;
   }
}
