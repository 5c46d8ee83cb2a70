/*
 * Holds the root layout, close icon and preview list of a media preview layout, plus a view model
 * reference that starts null and is replaced through setVariable. Passing 1 to ViewDataBinding
 * reserves the one observable-field slot in which the subclass registers the media source list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel;

public abstract class MediaPreviewBindingBase extends ViewDataBinding {


    public final AppCompatImageView ivClose;


    public MediaPreviewViewModel viewModel;


    public final ConstraintLayout rootLayout;


    public final RecyclerView rvPreview;


    public MediaPreviewBindingBase(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 1);

        this.rootLayout = constraintLayout;

        this.ivClose = appCompatImageView;

        this.rvPreview = recyclerView;
    }

}
