/*
 * Holds the views of a video playback layout, including the included toolbar's binding, and a view
 * model reference that starts null. Passing 2 to ViewDataBinding reserves two observable-field
 * slots for registrations. The constructor takes the root layout first, then the control view,
 * audio icon, progress bar and toolbar binding, and callers must keep that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel;
import com.syleto.tvcast.ui.main.widget.MediaControlView;

public abstract class PlayVideoBindingBase extends ViewDataBinding {


    public final MediaControlView controlView;


    public final ToolbarAppBinding includedToolbar;


    public final AppCompatImageView ivAudio;


    public final LinearLayoutCompat llRoot;


    public final ProgressBar progressBar;


    public PlayVideoViewModel viewModel;


    public PlayVideoBindingBase(Object obj, View view, LinearLayoutCompat linearLayoutCompat, MediaControlView mediaControlView, AppCompatImageView appCompatImageView, ProgressBar progressBar, ToolbarAppBinding toolbarAppBinding) {
        super(obj, view, 2);

        this.llRoot = linearLayoutCompat;

        this.controlView = mediaControlView;

        this.ivAudio = appCompatImageView;

        this.progressBar = progressBar;

        this.includedToolbar = toolbarAppBinding;
    }

}
