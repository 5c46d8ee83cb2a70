/*
 * Base type for the app toolbar. It stores the back, cast and info image views and the title text,
 * keeping the castButton parameter in the field ivCast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarAppBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final AppCompatImageView ivCast;

  public final AppCompatImageView infoButton;

  public final TextView titleView;

  public ToolbarAppBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      AppCompatImageView castButton, AppCompatImageView infoButton, TextView titleView) {
    // No local observable slots are registered.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.ivCast = castButton;
    this.infoButton = infoButton;
    this.titleView = titleView;
  }
}
