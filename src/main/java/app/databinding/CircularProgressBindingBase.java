/*
 * Base for a binding that exposes a circular progress bar, a root ConstraintLayout and three image
 * buttons as final fields, all filled from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class CircularProgressBindingBase extends ViewDataBinding {
    public final CircularProgressBar progressView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView previousButton;

    public CircularProgressBindingBase(Object obj, View view, CircularProgressBar circularProgressBar, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        // Zero local fields: this binding watches no observables.
        super(obj, view, 0);
        this.progressView = circularProgressBar;
        this.rootLayout = constraintLayout;
        // The three image views are taken by position as next, play and previous, so a subclass
        // must pass them in that order.
        this.nextButton = appCompatImageView;
        this.playButton = appCompatImageView2;
        this.previousButton = appCompatImageView3;
    }
}
