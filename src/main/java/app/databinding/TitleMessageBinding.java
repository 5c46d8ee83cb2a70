/*
 * Abstract base that keeps a layout's root ConstraintLayout and title TextView as final fields,
 * set in constructor order, with no observable local fields (0 is passed to super).
 */
package app.databinding;

import android.view.View;

public abstract class TitleMessageBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView title;
    public TitleMessageBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.title = title;
    }
}
