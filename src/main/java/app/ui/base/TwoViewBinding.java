/*
 * Abstract base holding two views as final fields and an untyped data slot that a subclass casts
 * when binding, as IndicatorListBinding does with its list.
 */
package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    public Object data;
    public final View firstView;
    public final View secondView;

    public TwoViewBinding(Object _bindingComponent, View _root,View firstView,
             View secondView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
