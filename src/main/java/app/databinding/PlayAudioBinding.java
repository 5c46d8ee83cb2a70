/*
 * Base type for the audio playback screen. It holds the root layout, the media control view, a
 * progress bar and the included toolbar binding, plus a PlayAudioViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel;
import com.syleto.tvcast.ui.main.widget.MediaControlView;

public abstract class PlayAudioBinding extends ViewDataBinding {
  public PlayAudioViewModel mViewModel;

  public final LinearLayoutCompat rootLayout;

  public final MediaControlView mediaControl;

  public final ProgressBar progressBar;

  public final ToolbarAppBinding toolbarBinding;

  public PlayAudioBinding(Object _bindingComponent, View _root, LinearLayoutCompat rootLayout,
      MediaControlView mediaControl, ProgressBar progressBar, ToolbarAppBinding toolbarView) {
    // The 2 is the number of local observable slots a subclass may register.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.mediaControl = mediaControl;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarView;
  }
}
