package app.databinding;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Base for layouts exposing a single SubsamplingScaleImageView, which subclasses take from their
 * bindings array.
 */
public abstract class ImageViewerBindingBase extends androidx.databinding.u_2 {

  public static final int NONE = 0;

  public final SubsamplingScaleImageView imageView;



  public ImageViewerBindingBase(Object _bindingComponent, View _root,
                                   SubsamplingScaleImageView imageView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
   }

}
