/*
 * Holds the browse screen's views as public fields so callers reach each one directly, with the
 * root layout returned by getRoot.
 */
package databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bindings.ActivityBinding;

/**
 * View binding of fragment_browse: the search-bar click area, the home page (background and
 * bookmark grid), the pull-to-refresh around the web page, the toolbar and the web page.
 */
public final class FragmentBrowseBinding implements ViewBinding {
    /**
     * Reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clickView;
    public final NestedScrollView homeView;
    public final AppCompatImageView ivBackground;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshView;
    /**
     * A nested binding rather than a view: the toolbar's own views are reached through its fields.
     */
    public final ActivityBinding toolbar;
    public final WebView webView;

    /**
     * Arguments are positional and several share a type (rootView and clickView are both
     * ConstraintLayout), so swapping two of them still compiles but wires the wrong view.
     */
    public FragmentBrowseBinding(ConstraintLayout rootView, ConstraintLayout clickView,
            NestedScrollView homeView, AppCompatImageView ivBackground, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshView, ActivityBinding toolbar, WebView webView) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.homeView = homeView;
        this.ivBackground = ivBackground;
        this.recyclerView = recyclerView;
        this.swipeRefreshView = swipeRefreshView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
