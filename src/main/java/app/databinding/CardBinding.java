/*
 * Abstract data binding for a media source card, holding the card, image, text views and content
 * layout that a concrete subclass supplies. The static inflate builds one through DataBindingUtil
 * from item_media_source_layout and returns it typed as CardBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final LinearLayoutCompat contentLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardBinding(Object bindingComponent, View root, CardView cardView, AppCompatImageView imageView, LinearLayoutCompat contentLayout, TextView titleView, TextView subtitleView, TextView descriptionView, TextView footerView) {
        // Declares zero observable local fields to the superclass, so no field listeners are
        // registered.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        // The constructor takes contentLayout before the text views, so subclasses must pass
        // arguments in that order rather than field declaration order.
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    /** Inflates item_media_source_layout through data binding, as a generated binding's factory does. */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_media_source_layout, root, attachToRoot);
    }
}
