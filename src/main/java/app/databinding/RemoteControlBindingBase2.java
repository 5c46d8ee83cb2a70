/*
 * Abstract binding base for a full remote-control layout. It stores final references to its
 * RemoteButtonView controls (power, home, back, menu, directional, OK, playback and volume), two
 * AppCompatImageView icons, a SwipeLockableViewPager and a RemoteButtonChangeVolumeView. A
 * subclass maps the views from its layout and passes them in the constructor's parameter order,
 * and each is stored once. The base watches no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;

public abstract class RemoteControlBindingBase2 extends ViewDataBinding {

  public final RemoteButtonView powerButton;

  public final RemoteButtonView homeButton;

  public final RemoteButtonView backButton;

  public final RemoteButtonView menuButton;

  public final RemoteButtonView upButton;

  public final RemoteButtonView downButton;

  /**
   * The left and right icons are plain images rather than RemoteButtonView controls.
   */
  public final AppCompatImageView leftIconView;

  public final AppCompatImageView rightIconView;

  public final RemoteButtonView okButton;

  public final RemoteButtonView playButton;

  public final RemoteButtonView pauseButton;

  public final RemoteButtonView stopButton;

  public final RemoteButtonView rewindButton;

  public final RemoteButtonView forwardButton;

  public final RemoteButtonView volumeUpButton;

  public final RemoteButtonView volumeDownButton;

  public final SwipeLockableViewPager pager;

  public final RemoteButtonChangeVolumeView volumeView;

  /**
   * Arguments are positional and many share the RemoteButtonView type, so a subclass that swaps
   * two of them still compiles but wires views to the wrong fields.
   */
  public RemoteControlBindingBase2(Object _bindingComponent, View _root,
      RemoteButtonView powerButton, RemoteButtonView homeButton, RemoteButtonView backButton,
      RemoteButtonView menuButton, RemoteButtonView upButton, RemoteButtonView downButton,
      AppCompatImageView leftIconView, AppCompatImageView rightIconView, RemoteButtonView okButton,
      RemoteButtonView playButton, RemoteButtonView pauseButton, RemoteButtonView stopButton,
      RemoteButtonView rewindButton, RemoteButtonView forwardButton,
      RemoteButtonView volumeUpButton, RemoteButtonView volumeDownButton,
      SwipeLockableViewPager pager, RemoteButtonChangeVolumeView volumeView) {
    // With zero local field IDs, no observable changes are routed to this binding through
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.powerButton = powerButton;
    this.homeButton = homeButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.upButton = upButton;
    this.downButton = downButton;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.okButton = okButton;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.stopButton = stopButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.volumeUpButton = volumeUpButton;
    this.volumeDownButton = volumeDownButton;
    this.pager = pager;
    this.volumeView = volumeView;
   }

}
