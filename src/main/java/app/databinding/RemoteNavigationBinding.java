/*
 * Abstract binding for a navigation panel: seven RemoteButtonView buttons and one
 * RemoteButtonDirectionalView, stored as final fields by the constructor, with no bindable
 * variables or observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;

public abstract class RemoteNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RemoteButtonView appButton;

  @NonNull
  public final RemoteButtonView backButton;

  @NonNull
  public final RemoteButtonDirectionalView directionalButton;

  @NonNull
  public final RemoteButtonView exitButton;

  @NonNull
  public final RemoteButtonView homeButton;

  @NonNull
  public final RemoteButtonView input2Button;

  @NonNull
  public final RemoteButtonView inputButton;

  @NonNull
  public final RemoteButtonView tvButton;

  /**
   * Parameters follow the field order here, app through tv, not layout order; every parameter but
   * the directional view has the same type, so passing them out of order would still compile but
   * wire the wrong buttons.
   */
  public RemoteNavigationBinding(Object _bindingComponent, View _root,
      RemoteButtonView appButton, RemoteButtonView backButton,
      RemoteButtonDirectionalView directionalButton, RemoteButtonView exitButton,
      RemoteButtonView homeButton, RemoteButtonView input2Button, RemoteButtonView inputButton,
      RemoteButtonView tvButton) {
    super(_bindingComponent, _root, 0);
    this.appButton = appButton;
    this.backButton = backButton;
    this.directionalButton = directionalButton;
    this.exitButton = exitButton;
    this.homeButton = homeButton;
    this.input2Button = input2Button;
    this.inputButton = inputButton;
    this.tvButton = tvButton;
  }
}
