/*
 * Abstract base whose constructor stores the single TextView in the final textView field, while
 * ViewDataBinding keeps the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView. It passes 0 to ViewDataBinding.
 */
public abstract class MessageBinding extends ViewDataBinding {

    public MessageBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public final TextView textView;
}
