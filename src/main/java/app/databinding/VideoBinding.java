/*
 * Declares the views of a video screen: an action container, two text views and a VideoView fixed
 * at construction, plus a progress bar that the concrete binding assigns later.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public final LinearLayoutCompat actionContainer;
    public final TextView experienceView;
    public final TextView understoodView;
    public final VideoView videoView;
    /** The spinner over the video until it has played once; set by the concrete binding. */
    public ProgressBar progressBar;

    public VideoBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, VideoView videoView2) {
        // Count 0 registers no observable fields with ViewDataBinding.
        super(obj, view, 0);
        this.actionContainer = linearLayoutCompat;
        this.understoodView = textView;
        this.experienceView = textView2;
        this.videoView = videoView2;
    }

}
