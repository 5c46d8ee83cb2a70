/*
 * Holds an album screen's progress bar and recycler view, plus a public AlbumViewModel slot, for a
 * concrete subclass to supply. The superclass is told to track two observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel;

public abstract class AlbumFragmentBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public AlbumViewModel mViewModel;
    public AlbumFragmentBinding2(Object _bindingComponent, View _root
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 2);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
