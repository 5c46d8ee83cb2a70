package app.databinding;

import android.view.View;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel;

public abstract class VideoQualityBaseBinding extends u_2 {

    public final RecyclerView list;

    /**
     * Not final, and null until assigned.
     */
    public VideoQualityViewModel mViewModel;

    public VideoQualityBaseBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(1, _root, _bindingComponent);
        this.list = list;
    }
}
