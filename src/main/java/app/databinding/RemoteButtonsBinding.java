/*
 * Holds four remote buttons of one view type for a concrete subclass to supply. No data variable
 * is declared, and the superclass tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class RemoteButtonsBinding extends ViewDataBinding {

    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView button1;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView button2;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView button3;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonView button4;
    /**
     * All four parameters share one type, so passing them out of order compiles yet leaves each
     * field pointing at the wrong view.
     */
    public RemoteButtonsBinding(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView button1
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView button2
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView button3
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonView button4
    ) {
        super(_bindingComponent, _root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
    }

}
