/*
 * Abstract binding base that keeps the SubsamplingScaleImageView of an image page. Its static
 * inflate builds the page from item_image_view_layout through DataBindingUtil. The result is
 * whatever binding DataBindingUtil creates for that layout, typed as this base.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import com.tvcast.chromecast.tv.syleto.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImageViewerBindingBase extends ViewDataBinding {

  public static final int NONE = 0;

  public final SubsamplingScaleImageView imageView;



  public ImageViewerBindingBase(Object _bindingComponent, View _root,
                                   SubsamplingScaleImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
   }

  /** The image pager's page (item_image_view_layout), inflated without a parent. */
  public static ImageViewerBindingBase inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_image_view_layout, null, false);
  }

}
