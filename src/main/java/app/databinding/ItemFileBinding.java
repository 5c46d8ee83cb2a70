/*
 * Abstract base for the file item layout. It holds the container, icon and title views and the
 * FileModel shown, with a static inflate that creates the binding from item_file_item_layout.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.FileModel;

public abstract class ItemFileBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FileModel file;

    /**
     * The binding component comes last in this parameter list but is passed first to
     * ViewDataBinding. Each view argument is stored in the field of its own type.
     */
    public ItemFileBinding(View _root, TextView textView, AppCompatImageView icon, ConstraintLayout container,
                           Object _bindingComponent) {
        // Passes 0 to ViewDataBinding, as the other item bases do.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.titleView = textView;
    }

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final TextView titleView;

    /** Inflates item_file_item_layout through data binding, as a generated binding's factory does. */
    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ItemFileBinding on return, so a layout whose generated
        // binding is of another class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_file_item_layout, root, attachToRoot);
    }
}
