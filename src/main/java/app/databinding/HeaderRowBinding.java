/*
 * Base type for a header row binding that holds the row's icon and container views; the
 * constructor stores both and registers no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final LinearLayoutCompat container;

  public HeaderRowBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, 0);
    this.iconView = icon;
    this.container = container;
  }
}
