/*
 * Abstract data-binding base for a channel control layout that keeps the root ConstraintLayout and
 * the down and up LinearLayoutCompat containers, all set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelControlBaseBinding extends ViewDataBinding {

   public final ConstraintLayout rootLayout;

   public final LinearLayoutCompat llChannelDown;
   public final LinearLayoutCompat llChannelUp;

   public ChannelControlBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LinearLayoutCompat llChannelDown, LinearLayoutCompat llChannelUp) {
      // The 0 reserves no local observable slots, so no field change can mark this binding dirty.
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
      this.llChannelDown = llChannelDown;
      this.llChannelUp = llChannelUp;
   }

}
