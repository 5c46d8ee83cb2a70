package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

/**
 * Base holding one TextView. It passes 0 to u_2.
 */
public abstract class MessageBinding extends u_2 {

    public MessageBinding(Object _bindingComponent, View _root, TextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }

    public final TextView textView;
}
