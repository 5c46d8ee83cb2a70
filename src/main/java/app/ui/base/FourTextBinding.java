/*
 * Abstract base exposing four TextViews as final fields that a subclass fills in its constructor;
 * DialogMessageBinding passes the message, negative, positive and title texts in that order.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public FourTextBinding(Object _bindingComponent, View _root,
             TextView firstText, TextView secondText,TextView thirdText,TextView fourthText) {
        // Zero observable fields are declared to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
