/*
 * Abstract data-binding base for a discount offer layout, holding final references to a purchase
 * frame, a header frame, a close icon and three price-related text views. A concrete subclass maps
 * these views from its layout and passes them to the constructor, which stores each one once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DiscountOfferBindingBase extends ViewDataBinding {

  public final FrameLayout getNowButton;

  public final FrameLayout headerFrame;

  public final AppCompatImageView closeButton;

  public final TextView discountView;

  public final TextView originalPriceView;

  public final TextView priceView;

  public DiscountOfferBindingBase(Object _bindingComponent, View _root,
      FrameLayout getNowButton, FrameLayout headerFrame, AppCompatImageView closeButton,
      TextView discountView, TextView originalPriceView, TextView priceView) {
    // The zero means no local field IDs are reserved, so no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.getNowButton = getNowButton;
    this.headerFrame = headerFrame;
    this.closeButton = closeButton;
    this.discountView = discountView;
    this.originalPriceView = originalPriceView;
    this.priceView = priceView;
   }

}
