/*
 * Holds the toolbar views of the browser page so callers can reach them as fields; getRoot hands
 * back the ConstraintLayout they sit in.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syleto.browser.widget.SearchView;

/**
 * View binding of the browser page's toolbar (the toolbar block of fragment_browse): back button,
 * cast icon, page progress, search bar and title.
 */
public final class ActivityBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, the one method the ViewBinding interface asks for.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView ivCast;
    public final ProgressBar progressBar;
    public final SearchView searchBar;
    public final TextView tvTitle;

    /**
     * Stores the views exactly as given and looks nothing up itself, so the caller must pass the
     * views of the inflated toolbar.
     */
    public ActivityBinding(ConstraintLayout rootView, AppCompatImageView backButton,
            AppCompatImageView ivCast, ProgressBar progressBar, SearchView searchBar,
            TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.ivCast = ivCast;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
