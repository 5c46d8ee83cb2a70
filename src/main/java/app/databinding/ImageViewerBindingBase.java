package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Base for layouts exposing a single SubsamplingScaleImageView, which subclasses take from their
 * bindings array.
 */
public abstract class ImageViewerBindingBase extends ViewDataBinding {

  public static final int NONE = 0;

  public final SubsamplingScaleImageView imageView;



  public ImageViewerBindingBase(Object _bindingComponent, View _root,
                                   SubsamplingScaleImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
   }

}
