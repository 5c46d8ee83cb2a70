// Shrinker-merged statics under a recovered name: scopeOf(viewModel) is androidx.lifecycle's
// ViewModel.viewModelScope (ViewModelKt.getViewModelScope). Only called members are written.
package app.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeUtils {

    private ViewModelScopeUtils() {
    }

    /** The view model's own scope, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
