/*
 * Base type for the media types panel: final references to the root layout and to an icon and a
 * count text for each of audio, image and video, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaTypesBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView audioIcon;

  public final AppCompatImageView imageIcon;

  public final AppCompatImageView videoIcon;

  public final TextView audioCountText;

  public final TextView imageCountText;

  public final TextView videoCountText;

  /**
   * Parameter names differ from the fields: audioView becomes audioIcon and audioCountView becomes
   * audioCountText, and likewise for image and video.
   */
  public MediaTypesBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
      AppCompatImageView audioView, AppCompatImageView imageView, AppCompatImageView videoView,
      TextView audioCountView, TextView imageCountView, TextView videoCountView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootView;
    this.audioIcon = audioView;
    this.imageIcon = imageView;
    this.videoIcon = videoView;
    this.audioCountText = audioCountView;
    this.imageCountText = imageCountView;
    this.videoCountText = videoCountView;
  }
}
