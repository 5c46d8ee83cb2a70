/*
 * Holds the five image buttons of a direction pad (bottom, left, OK, right, top) as final fields
 * set once in the constructor; the trailing 0 passed to ViewDataBinding reserves no
 * observable-field slots. Callers must pass the buttons in the constructor's parameter order,
 * since all five share one type and a swap would still compile.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DirectionPadBindingBase extends ViewDataBinding {


    public final AppCompatImageView ivBottom;


    public final AppCompatImageView ivLeft;


    public final AppCompatImageView ivOk;


    public final AppCompatImageView ivRight;


    public final AppCompatImageView ivTop;


    public DirectionPadBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5) {
        super(obj, view, 0);

        this.ivBottom = appCompatImageView;

        this.ivLeft = appCompatImageView2;

        this.ivOk = appCompatImageView3;

        this.ivRight = appCompatImageView4;

        this.ivTop = appCompatImageView5;
    }

}
