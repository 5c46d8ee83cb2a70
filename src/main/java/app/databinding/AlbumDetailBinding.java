/*
 * Abstract binding for an album detail screen. It holds a progress bar, a list and an already
 * built toolbar binding as final fields, plus a view model reference that a subclass fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel;

public abstract class AlbumDetailBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarAppBinding toolbarBinding;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AlbumDetailViewModel viewModel;

    /**
     * The included toolbar is passed in as a ready binding. 3 goes straight to ViewDataBinding.
     */
    public AlbumDetailBinding(Object obj, View view, ProgressBar progressBar2, RecyclerView recyclerView2, ToolbarAppBinding toolbarAppBinding) {
        super(obj, view, 3);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.toolbarBinding = toolbarAppBinding;
    }
}
