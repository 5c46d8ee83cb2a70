package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.u_2;

import com.syleto.tvcast.model.model.PremiumPriceData;

/**
 * Base for a plan card with a card, an icon and a title, plus a PremiumPriceData field that this
 * class never reads.
 */
public abstract class ItemPlanBinding extends u_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PremiumPriceData plan;

    public ItemPlanBinding(Object _bindingComponent, View _root,
                           CardView cardView, AppCompatImageView iconView, TextView titleView) {
        // Passes 0 to u_2, as the other item bases do.
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final TextView titleView;
}
