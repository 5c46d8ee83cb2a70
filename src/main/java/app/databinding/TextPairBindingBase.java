/*
 * Holds two text views for a layout that tracks no observable fields. The constructor stores them
 * once for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public final TextView textOne;

    public final TextView textTwo;

    public TextPairBindingBase(Object dataBindingComponent,
            View root,
            TextView textOne,
            TextView textTwo) {
        super(dataBindingComponent, root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
