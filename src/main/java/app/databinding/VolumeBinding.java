/*
 * Base type for the volume panel. It stores the root layout and the volume down and volume up
 * button containers, taken from the rootView, volDownView and volUpView parameters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VolumeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat volDownButton;

  public final LinearLayoutCompat volUpButton;

  public VolumeBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
      LinearLayoutCompat volDownView, LinearLayoutCompat volUpView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootView;
    this.volDownButton = volDownView;
    this.volUpButton = volUpView;
  }
}
