/*
 * Holds the views of an action bar layout as final fields, filled once by a subclass constructor
 * and read directly by callers. Variable handling and rebinding are left to subclasses through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final View spacingView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView ivIcon;
    public final ConstraintLayout rootContainer;
    public final TextView tvTitle;

    /**
     * Positional: the first image becomes leftIcon and the second ivIcon. The spacing view comes
     * after both, before the title.
     */
    public ActionBarBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, TextView textView) {
        // A local field count of 0 registers no observable fields with ViewDataBinding, so nothing
        // here is watched for changes.
        super(obj, view, 0);
        this.rootContainer = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.ivIcon = appCompatImageView2;
        this.spacingView = view2;
        this.tvTitle = textView;
    }

}
