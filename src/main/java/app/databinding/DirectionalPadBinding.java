package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.tvcast.chromecast.tv.syleto.R;

/**
 * The root view is itself the directional control.
 */
public final class DirectionalPadBinding extends DirectionalBinding {

   public long dirtyFlags;

   public DirectionalPadBinding(View _root) {
      // One slot, no includes and no id map: slot 0 is the root, cast straight to
      // RemoteButtonDirectionalView.
      super((Object)null, _root, (RemoteButtonDirectionalView)u_2.k(_root, 1, null, null)[0]);
      this.dirtyFlags = -1L;
      super.directionalView.setTag((Object)null);
      _root.setTag(R.id.dataBinding, this);
      this.i();
   }

   @Override
   public final void c() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void i() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean p(int variableId, Object value) {
      // Any variable id is accepted and ignored.
      return true;
   }
}
