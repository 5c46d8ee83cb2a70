/*
 * Abstract binding for a channel list screen. It holds a progress bar, a list, an included
 * icon-and-title header binding, a title view and a ChannelListViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel;

public abstract class ChannelListBinding extends ViewDataBinding {
    public final IconTitleBinding headerBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Mutable and not set by the constructor, so it is null until assigned.
     */
    public ChannelListViewModel viewModel;

    /**
     * Order is progress bar, list, header, then title. 4 goes straight to ViewDataBinding.
     */
    public ChannelListBinding(Object obj, View view, ProgressBar progressBar2, RecyclerView recyclerView2, IconTitleBinding iconTitleBinding, TextView textView) {
        super(obj, view, 4);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.headerBinding = iconTitleBinding;
        this.titleView = textView;
    }
}
