/*
 * Holds the back icon and two text views of a title bar, the one under ivSave and the title, as
 * final fields; passing 0 reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {


    public final AppCompatImageView ivBack;


    public final TextView ivSave;


    public final TextView tvTitle;


    public TitleBarBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, 0);

        this.ivBack = appCompatImageView;

        this.ivSave = textView;

        this.tvTitle = textView2;
    }

}
