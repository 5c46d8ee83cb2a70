/*
 * Abstract base that holds a RecyclerView and mViewModel, the VideoQualityViewModel a subclass
 * binds. The 1 passed to super lets it track one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel;

public abstract class VideoQualityBaseBinding extends ViewDataBinding {

    public final RecyclerView list;

    public VideoQualityViewModel mViewModel;

    public VideoQualityBaseBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 1);
        this.list = list;
    }
}
