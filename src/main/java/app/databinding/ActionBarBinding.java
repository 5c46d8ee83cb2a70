package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view class fits here.
     */
    public final View dividerView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootContainer;
    public final TextView titleView;

    /**
     * Positional: the first image becomes leftIcon and the second rightIcon. The divider comes
     * after both, before the title.
     */
    public ActionBarBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, TextView textView) {
        super(obj, view, 0);
        this.rootContainer = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.dividerView = view2;
        this.titleView = textView;
    }

}
