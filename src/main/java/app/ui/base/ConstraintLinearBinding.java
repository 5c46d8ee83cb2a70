/*
 * Abstract base that holds a root ConstraintLayout, a LinearLayout content area and a message
 * TextView as final fields, filled once by a subclass constructor such as EmptyActionBinding from
 * its mapped views.
 */
package app.ui.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLinearBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView messageText;


    public ConstraintLinearBinding(Object _bindingComponent, View _root,
             ConstraintLayout rootLayout, LinearLayout contentLayout,TextView messageText) {
        // The last argument 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

}
