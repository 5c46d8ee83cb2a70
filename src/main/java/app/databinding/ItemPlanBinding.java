/*
 * Abstract base for the plan item layout. It holds the card, icon and title views and the
 * PremiumPriceData plan shown, with a static inflate that creates the binding from
 * item_premium_upgrade_new_item_layout.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.PremiumPriceData;

public abstract class ItemPlanBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PremiumPriceData plan;

    /**
     * Each view argument is stored in the field of the same name. ViewDataBinding gets the binding
     * component and the root.
     */
    public ItemPlanBinding(Object _bindingComponent, View _root,
                           CardView cardView, AppCompatImageView iconView, TextView titleView) {
        // Passes 0 to ViewDataBinding, as the other item bases do.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    /** Inflates item_premium_upgrade_new_item_layout through data binding, as a generated binding's factory does. */
    public static ItemPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ItemPlanBinding on return, so a layout whose generated
        // binding is of another class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_premium_upgrade_new_item_layout, root, attachToRoot);
    }
}
