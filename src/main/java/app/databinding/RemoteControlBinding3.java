/*
 * Base type for the remote control panel. It holds the back, home, input and option buttons and
 * the directional pad, storing the backView, homeView, inputView and optionView parameters as
 * backButton, homeButton, inputButton and optionButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteControlBinding3 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final RemoteButtonView backButton;

  public final RemoteButtonDirectionalView directionalView;

  public final RemoteButtonView homeButton;

  public final RemoteButtonView inputButton;

  public final RemoteButtonView optionButton;

  public RemoteControlBinding3(Object _bindingComponent, View _root, RemoteButtonView backView,
      RemoteButtonDirectionalView directionalView, RemoteButtonView homeView,
      RemoteButtonView inputView, RemoteButtonView optionView) {
    // No local observable slots are registered.
    super(_bindingComponent, _root, 0);
    this.backButton = backView;
    this.directionalView = directionalView;
    this.homeButton = homeView;
    this.inputButton = inputView;
    this.optionButton = optionView;
  }
}
