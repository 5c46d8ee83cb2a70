/*
 * Abstract binding for a numeric keypad: ten digit buttons, a channel-list button and a live
 * button, all RemoteButtonView instances held as final fields. It declares no bindable variables
 * and no observable slots, so it only gives callers typed access to the buttons the subclass looks
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class NumberPadBinding extends ViewDataBinding {
  @NonNull
  public final RemoteButtonView channelListButton;

  @NonNull
  public final RemoteButtonView digit0Button;

  @NonNull
  public final RemoteButtonView digit1Button;

  @NonNull
  public final RemoteButtonView digit2Button;

  @NonNull
  public final RemoteButtonView digit3Button;

  @NonNull
  public final RemoteButtonView digit4Button;

  @NonNull
  public final RemoteButtonView digit5Button;

  @NonNull
  public final RemoteButtonView digit6Button;

  @NonNull
  public final RemoteButtonView digit7Button;

  @NonNull
  public final RemoteButtonView digit8Button;

  @NonNull
  public final RemoteButtonView digit9Button;

  @NonNull
  public final RemoteButtonView liveButton;

  public NumberPadBinding(Object _bindingComponent, View _root,
      RemoteButtonView digit0Button, RemoteButtonView digit1Button,
      RemoteButtonView digit2Button, RemoteButtonView digit3Button, RemoteButtonView digit4Button,
      RemoteButtonView digit5Button, RemoteButtonView digit6Button, RemoteButtonView digit7Button,
      RemoteButtonView digit8Button, RemoteButtonView digit9Button,
      RemoteButtonView channelListButton, RemoteButtonView liveButton) {
    // The constructor takes digits 0 to 9 first, then the channel-list and live buttons; a
    // subclass must pass its mapped views in this exact order, because every parameter has the
    // same type and a swap would still compile.
    super(_bindingComponent, _root, 0);
    this.digit0Button = digit0Button;
    this.digit1Button = digit1Button;
    this.digit2Button = digit2Button;
    this.digit3Button = digit3Button;
    this.digit4Button = digit4Button;
    this.digit5Button = digit5Button;
    this.digit6Button = digit6Button;
    this.digit7Button = digit7Button;
    this.digit8Button = digit8Button;
    this.digit9Button = digit9Button;
    this.channelListButton = channelListButton;
    this.liveButton = liveButton;
  }
}
