package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;
import com.tvcast.chromecast.tv.syleto.R;

public final class TouchPadBinding2 extends TouchPadBinding {

   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public TouchPadBinding2(View _root) {
      // Two slots: 0 is the root ConstraintLayout and 1 is touchView from sViewsWithIds. Raise the
      // count if another id is added to the map.
      this(_root, u_2.k(_root, 2, null, sViewsWithIds));
   }

   private TouchPadBinding2(View _root, Object[] bindings) {
      // Only the touch view is kept in a field. The root from slot 0 has its tag cleared below but
      // is not stored.
      super((Object)null, _root, (SamsungTouchPadView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
      return true;
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.touchView, 1);
   }
}
