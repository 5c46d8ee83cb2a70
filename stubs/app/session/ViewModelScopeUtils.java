// Shrinker-merged statics under a recovered name: scopeOf(viewModel) is androidx.lifecycle's
// ViewModel.viewModelScope (ViewModelKt.getViewModelScope). Only called members are written.
package app.session;

import android.content.Context;
import android.util.TypedValue;

import androidx.lifecycle.ViewModel;

import com.google.android.material.resources.MaterialAttributes;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeUtils {

    private ViewModelScopeUtils() {
    }

    /** The view model's own scope, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The theme attribute's value, or null where the theme does not set it (Material's resolve). */
    public static TypedValue resolve(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** As resolve, but an unset attribute throws, naming the component that needs it. */
    public static TypedValue resolveOrThrow(Context context, String componentName, int attr) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
