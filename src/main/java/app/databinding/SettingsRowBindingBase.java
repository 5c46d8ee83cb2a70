/*
 * Holds an icon, a row container and a label for a list row layout, and offers a static inflate
 * that builds the binding through DataBindingUtil. The trailing 0 passed to ViewDataBinding
 * reserves no observable-field slots.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBindingBase extends ViewDataBinding {

    public static final int VERSION = 0;


    public final AppCompatImageView ivIcon;


    public final LinearLayoutCompat llRow;


    public final TextView tvLabel;


    public SettingsRowBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, 0);

        this.ivIcon = appCompatImageView;

        this.llRow = linearLayoutCompat;

        this.tvLabel = textView;
    }

    /** Inflates item_driver_layout through data binding, as a generated binding's factory does. */
    public static SettingsRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so a ClassCastException follows if the layout's
        // generated binding does not extend it; with attachToRoot false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_driver_layout, root, attachToRoot);
    }
}
