/*
 * Abstract binding base for a remote keypad. It stores final references to home, input and TV
 * buttons and to one RemoteButtonView per digit 0 through 9, all supplied by a subclass that maps
 * them from its layout. No observable fields are watched and nothing is bound, so the fields only
 * give typed access to the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteKeypadBindingBase extends ViewDataBinding {

  public static final int NONE = 0;

  public final RemoteButtonView homeButton;

  public final RemoteButtonView inputButton;

  public final RemoteButtonView zeroButton;

  public final RemoteButtonView digit1Button;

  public final RemoteButtonView digit2Button;

  public final RemoteButtonView digit3Button;

  public final RemoteButtonView digit4Button;

  public final RemoteButtonView digit5Button;

  public final RemoteButtonView digit6Button;

  public final RemoteButtonView digit7Button;

  public final RemoteButtonView digit8Button;

  public final RemoteButtonView digit9Button;

  public final RemoteButtonView tvButton;



  /**
   * Parameter order is home, input, zero, digits 1 to 9, then tv. Zero comes before one, so
   * callers must follow this order rather than numeric order.
   */
  public RemoteKeypadBindingBase(Object _bindingComponent, View _root,
      RemoteButtonView homeButton, RemoteButtonView inputButton, RemoteButtonView zeroButton,
      RemoteButtonView digit1Button, RemoteButtonView digit2Button, RemoteButtonView digit3Button,
      RemoteButtonView digit4Button, RemoteButtonView digit5Button, RemoteButtonView digit6Button,
      RemoteButtonView digit7Button, RemoteButtonView digit8Button, RemoteButtonView digit9Button,
      RemoteButtonView tvButton) {
    super(_bindingComponent, _root, 0);
    this.homeButton = homeButton;
    this.inputButton = inputButton;
    this.zeroButton = zeroButton;
    this.digit1Button = digit1Button;
    this.digit2Button = digit2Button;
    this.digit3Button = digit3Button;
    this.digit4Button = digit4Button;
    this.digit5Button = digit5Button;
    this.digit6Button = digit6Button;
    this.digit7Button = digit7Button;
    this.digit8Button = digit8Button;
    this.digit9Button = digit9Button;
    this.tvButton = tvButton;
   }

}
