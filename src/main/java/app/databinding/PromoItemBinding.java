/*
 * Declares the banner and two text views of an intro item layout, plus the IntroData variable that
 * a concrete binding renders. Callers create it through inflate, which returns the binding that
 * DataBindingUtil maps to the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import com.syleto.tvcast.model.model.IntroData;

public abstract class PromoItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView bannerView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Not final: the concrete binding's setVariable assigns it, and it may be null until then.
     */
    public IntroData promo;

    public PromoItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.bannerView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }


    /** Inflates item_intro_layout through data binding, as a generated binding's factory does. */
    public static PromoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to PromoItemBinding, so a layout mapped to another binding
        // class would fail with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.item_intro_layout, root, attachToRoot);
    }
}
