/*
 * Concrete binding for the remote control layout. Twenty-four slots are mapped: slot 0 is the root
 * and slots 1 to 23 come from the id table. Eleven of the typed views go to the base class and the
 * other twelve are cast into locals. The overrides only track a single dirty flag, because no
 * expressions or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;
import com.tvcast.chromecast.tv.syleto.R;

public final class RemoteControlBinding2 extends RemoteControlBaseBinding {

   /**
    * Gives each view id a slot from 1 to 23; the constructor's casts depend on these numbers, so
    * editing the table means editing the casts too.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public RemoteControlBinding2(View _root) {
      // 24 is the root plus 23 table entries; adding an id requires raising this count.
      this(_root, ViewDataBinding.mapBindings(null, _root, 24, null, sViewsWithIds));
   }

   private RemoteControlBinding2(View _root, Object[] bindings) {
      // Slots follow the base constructor's order, not the table's: channelView 21, muteView 2,
      // nextView 22, playView 18, powerView 4, previousView 14, rewindView 15, stopView 19,
      // switchView 3, viewPager 6, volumeView 13.
      super((Object)null, _root, (RemoteButtonChangeChannelView)bindings[21], (RemoteButtonView)bindings[2], (RemoteButtonView)bindings[22], (RemoteButtonView)bindings[18], (RemoteButtonView)bindings[4], (RemoteButtonView)bindings[14], (RemoteButtonView)bindings[15], (RemoteButtonView)bindings[19], (RemoteButtonView)bindings[3], (SwipeLockableViewPager)bindings[6], (RemoteButtonChangeVolumeView)bindings[13]);
      this.dirtyFlags = -1L;
      // Every remaining slot is still cast, so a type change of any of these views in the layout
      // throws ClassCastException when the binding is built.
      RemoteButtonView blueView = (RemoteButtonView)bindings[11];
      ConstraintLayout ct1 = (ConstraintLayout)bindings[5];
      ConstraintLayout ctBottom1 = (ConstraintLayout)bindings[12];
      ConstraintLayout ctBottom2 = (ConstraintLayout)bindings[16];
      ConstraintLayout ctBottom3 = (ConstraintLayout)bindings[20];
      ConstraintLayout ctContainer = (ConstraintLayout)bindings[1];
      RemoteButtonChangeVolumeView emptyView = (RemoteButtonChangeVolumeView)bindings[17];
      RemoteButtonView forwardView = (RemoteButtonView)bindings[23];
      RemoteButtonView greenView = (RemoteButtonView)bindings[9];
      ConstraintLayout llFunc = (ConstraintLayout)bindings[7];
      RemoteButtonView redView = (RemoteButtonView)bindings[8];
      RemoteButtonView yellowView = (RemoteButtonView)bindings[10];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      _root.setTag(R.id.dataBinding, this);
      // Replaces the all-bits -1 with 1 and asks for a rebind; executeBindings later sets it back
      // to 0.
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

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ctContainer, 1);
      sViewsWithIds.put(R.id.muteView, 2);
      sViewsWithIds.put(R.id.switchView, 3);
      sViewsWithIds.put(R.id.powerView, 4);
      sViewsWithIds.put(R.id.ct1, 5);
      sViewsWithIds.put(R.id.viewPager, 6);
      sViewsWithIds.put(R.id.llFunc, 7);
      sViewsWithIds.put(R.id.redView, 8);
      sViewsWithIds.put(R.id.greenView, 9);
      sViewsWithIds.put(R.id.yellowView, 10);
      sViewsWithIds.put(R.id.blueView, 11);
      sViewsWithIds.put(R.id.ctBottom1, 12);
      sViewsWithIds.put(R.id.volumeView, 13);
      sViewsWithIds.put(R.id.previousView, 14);
      sViewsWithIds.put(R.id.rewindView, 15);
      sViewsWithIds.put(R.id.ctBottom2, 16);
      sViewsWithIds.put(R.id.emptyView, 17);
      sViewsWithIds.put(R.id.playView, 18);
      sViewsWithIds.put(R.id.stopView, 19);
      sViewsWithIds.put(R.id.ctBottom3, 20);
      sViewsWithIds.put(R.id.channelView, 21);
      sViewsWithIds.put(R.id.nextView, 22);
      sViewsWithIds.put(R.id.forwardView, 23);
   }
}
