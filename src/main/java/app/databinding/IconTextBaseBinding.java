/*
 * Abstract base that holds an icon image, a title text and a subtitle text for a subclass to bind.
 * The 0 passed to super means it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public IconTextBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
