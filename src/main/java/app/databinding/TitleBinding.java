/*
 * Abstract base that keeps a layout's single title TextView as a final field and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView title;
    public TitleBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
