/*
 * Declares the views of a YouTube list item (a thumbnail image, a check container and two text
 * views), plus the YoutubeVideo that a subclass renders. The view fields are fixed in the
 * constructor, while video changes through the subclass's setVariable. inflate creates the binding
 * for item_youtube_layout.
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

import com.syleto.browser.model.YoutubeVideo;

public abstract class YoutubeVideoItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LinearLayoutCompat checkContainer;
    public final TextView subtitleView;
    public final AppCompatImageView thumbView;
    public final TextView titleView;
    /**
     * Mutable and possibly null; the subclass assigns it before requesting a rebind, and
     * executeBindings reads it from here.
     */
    public YoutubeVideo video;

    public YoutubeVideoItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.thumbView = appCompatImageView;
        this.checkContainer = linearLayoutCompat;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /** Inflates item_youtube_layout through data binding, as a generated binding's factory does. */
    public static YoutubeVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_youtube_layout, root, attachToRoot);
    }
}
