package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

/**
 * Base for the channel control layout. The 0 passed up matches ChannelControlBinding, whose l
 * handles no local field id.
 */
public abstract class ChannelControlBaseBinding extends u_2 {

   public final ConstraintLayout rootLayout;

   public final LinearLayoutCompat llChannelDown;
   public final LinearLayoutCompat llChannelUp;

   public ChannelControlBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LinearLayoutCompat llChannelDown, LinearLayoutCompat llChannelUp) {
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.llChannelDown = llChannelDown;
      this.llChannelUp = llChannelUp;
   }

}
