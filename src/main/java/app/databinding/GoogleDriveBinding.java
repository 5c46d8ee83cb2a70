/*
 * Base for a binding with a more icon, a progress bar, an account list, a sign-in button,
 * empty-state text and an included toolbar binding, plus a mutable view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel;
import com.syleto.tvcast.ui.main.widget.GoogleSignInButton;

public abstract class GoogleDriveBinding extends ViewDataBinding {
    public final AppCompatImageView ivMore;
    public final ProgressBar progressBar;
    public final RecyclerView rvAccounts;
    public final GoogleSignInButton btnSignIn;
    /**
     * The binding of an included layout, held as a nested binding rather than as a view.
     */
    public final ToolbarAppBinding toolbar;
    public final TextView tvEmpty;
    /**
     * Not set here; it stays null until a subclass or caller assigns it.
     */
    public GoogleDriverViewModel viewModel;

    public GoogleDriveBinding(Object obj, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar, RecyclerView recyclerView, GoogleSignInButton googleSignInButton, ToolbarAppBinding toolbarAppBinding, TextView textView) {
        // Reserves four local field slots for observed values.
        super(obj, view, 4);
        this.ivMore = appCompatImageView;
        this.progressBar = progressBar;
        this.rvAccounts = recyclerView;
        this.btnSignIn = googleSignInButton;
        this.toolbar = toolbarAppBinding;
        this.tvEmpty = textView;
    }
}
