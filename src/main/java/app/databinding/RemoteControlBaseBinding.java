/*
 * Abstract data-binding base for a remote control screen. It holds the channel and volume
 * controls, eight RemoteButtonView buttons and a SwipeLockableViewPager, all assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;

public abstract class RemoteControlBaseBinding extends ViewDataBinding {

   public final RemoteButtonChangeChannelView channelView;
   public final RemoteButtonView muteView;
   public final RemoteButtonView nextView;
   public final RemoteButtonView playView;
   public final RemoteButtonView powerView;
   public final RemoteButtonView previousView;
   public final RemoteButtonView rewindView;
   public final RemoteButtonView stopView;
   public final RemoteButtonView switchView;
   public final SwipeLockableViewPager viewPager;
   public final RemoteButtonChangeVolumeView volumeView;

   /**
    * Parameters follow the field declaration order, and subclasses pass views positionally, so
    * swapping two RemoteButtonView arguments still compiles but wires the wrong button.
    */
   public RemoteControlBaseBinding(Object _bindingComponent, View _root, RemoteButtonChangeChannelView channelView, RemoteButtonView muteView, RemoteButtonView nextView, RemoteButtonView playView, RemoteButtonView powerView, RemoteButtonView previousView, RemoteButtonView rewindView, RemoteButtonView stopView, RemoteButtonView switchView, SwipeLockableViewPager viewPager, RemoteButtonChangeVolumeView volumeView) {
      // No local observable slots, so no field change can mark this binding dirty.
      super(_bindingComponent, _root, 0);
      this.channelView = channelView;
      this.muteView = muteView;
      this.nextView = nextView;
      this.playView = playView;
      this.powerView = powerView;
      this.previousView = previousView;
      this.rewindView = rewindView;
      this.stopView = stopView;
      this.switchView = switchView;
      this.viewPager = viewPager;
      this.volumeView = volumeView;
   }

}
