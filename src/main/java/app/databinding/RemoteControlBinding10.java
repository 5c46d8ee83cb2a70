/*
 * Abstract binding for a remote-control layout holding fourteen RemoteButtonView fields, two image
 * views, a SwipeLockableViewPager and a RemoteButtonChangeVolumeView. It declares no bindable
 * variables and no observable slots; a subclass looks up the views and passes them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView;
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;

public abstract class RemoteControlBinding10 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RemoteButtonView remoteButton1;

  @NonNull
  public final RemoteButtonView remoteButton10;

  @NonNull
  public final RemoteButtonView remoteButton11;

  @NonNull
  public final RemoteButtonView remoteButton12;

  @NonNull
  public final RemoteButtonView remoteButton13;

  @NonNull
  public final RemoteButtonView remoteButton14;

  @NonNull
  public final RemoteButtonView remoteButton2;

  @NonNull
  public final RemoteButtonView remoteButton3;

  @NonNull
  public final RemoteButtonView remoteButton4;

  @NonNull
  public final RemoteButtonView remoteButton5;

  @NonNull
  public final RemoteButtonView remoteButton6;

  @NonNull
  public final RemoteButtonView remoteButton7;

  @NonNull
  public final RemoteButtonView remoteButton8;

  @NonNull
  public final RemoteButtonView remoteButton9;

  @NonNull
  public final SwipeLockableViewPager pager;

  @NonNull
  public final RemoteButtonChangeVolumeView volumeView;

  /**
   * Parameter order is not field order: buttons 1 to 6 come first, then both image views, then
   * buttons 7 to 14, the pager and the volume view. A subclass must follow this order, because
   * most parameters share the RemoteButtonView type and a swap would still compile.
   */
  public RemoteControlBinding10(Object _bindingComponent, View _root,
      RemoteButtonView remoteButton1, RemoteButtonView remoteButton2,
      RemoteButtonView remoteButton3, RemoteButtonView remoteButton4,
      RemoteButtonView remoteButton5, RemoteButtonView remoteButton6, AppCompatImageView imageView1,
      AppCompatImageView imageView2, RemoteButtonView remoteButton7,
      RemoteButtonView remoteButton8, RemoteButtonView remoteButton9,
      RemoteButtonView remoteButton10, RemoteButtonView remoteButton11,
      RemoteButtonView remoteButton12, RemoteButtonView remoteButton13,
      RemoteButtonView remoteButton14, SwipeLockableViewPager pager,
      RemoteButtonChangeVolumeView volumeView) {
    // Zero observable slots, so a subclass never receives a field change through this base.
    super(_bindingComponent, _root, 0);
    this.remoteButton1 = remoteButton1;
    this.remoteButton2 = remoteButton2;
    this.remoteButton3 = remoteButton3;
    this.remoteButton4 = remoteButton4;
    this.remoteButton5 = remoteButton5;
    this.remoteButton6 = remoteButton6;
    // The image views are assigned between buttons 6 and 7, matching their place in the parameter
    // list.
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.remoteButton7 = remoteButton7;
    this.remoteButton8 = remoteButton8;
    this.remoteButton9 = remoteButton9;
    this.remoteButton10 = remoteButton10;
    this.remoteButton11 = remoteButton11;
    this.remoteButton12 = remoteButton12;
    this.remoteButton13 = remoteButton13;
    this.remoteButton14 = remoteButton14;
    // The pager and volume view are the last two parameters and have distinct types, so a mix-up
    // of these two would fail to compile, unlike a mix-up of the button arguments.
    this.pager = pager;
    this.volumeView = volumeView;
  }
}
