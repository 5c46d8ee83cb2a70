/*
 * Abstract binding holding an image view, its ConstraintLayout root and a bindable BottomBarMenu
 * view model; the constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bottombar.BottomBarMenu;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public BottomBarMenu mViewModel;

  public ContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iconImage) {
    // Zero observable field slots, so nothing here registers listeners that would reach
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }
}
