package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.PremiumPriceData;

public abstract class PremiumPlanBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final CardView cardView;
    public PremiumPriceData plan;
    public final AppCompatImageView iconView;
    public final TextView priceView;
    public final TextView weeklyPriceView;

    /**
     * The fifth argument becomes weeklyPriceView and the sixth becomes priceView. Callers that
     * swap them cross the two views without any error.
     */
    public PremiumPlanBinding(Object obj, View view, CardView cardView2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, defaultIndex);
        this.cardView = cardView2;
        this.iconView = appCompatImageView;
        this.weeklyPriceView = textView;
        this.priceView = textView2;
    }
}
