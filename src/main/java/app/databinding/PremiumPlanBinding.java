/*
 * Abstract binding for one premium plan card. It holds the card, an icon, two price texts and the
 * PremiumPriceData it shows, and has a static helper that inflates
 * item_premium_update_trial_layout.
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

public abstract class PremiumPlanBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final CardView cardView;
    /**
     * PremiumPlanItemBinding assigns this in setVariable; the constructor leaves it null.
     */
    public PremiumPriceData plan;
    public final AppCompatImageView iconView;
    public final TextView priceView;
    public final TextView weeklyPriceView;

    public PremiumPlanBinding(Object obj, View view, CardView cardView2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // defaultIndex 0 means no observable slots; the last two arguments fill weeklyPriceView
        // first and priceView second, unlike the field order.
        super(obj, view, defaultIndex);
        this.cardView = cardView2;
        this.iconView = appCompatImageView;
        this.weeklyPriceView = textView;
        this.priceView = textView2;
    }

    /** Inflates item_premium_update_trial_layout through data binding, as a generated binding's factory does. */
    public static PremiumPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the call, so the caller receives whatever binding the
        // data binding mapper builds for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_premium_update_trial_layout, root, attachToRoot);
    }
}
