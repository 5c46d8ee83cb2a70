package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.u_2;

public abstract class IconTextBaseBinding extends u_2 {

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * After component and root the order is icon, title, subtitle. Swapping the two TextView
     * arguments would still compile.
     */
    public IconTextBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
