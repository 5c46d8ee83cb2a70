package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import java.util.Set;

/**
 * Sends view models whose class names are in the given set to the Hilt factory
 * and all others to the delegate factory.
 */
public final class DelegatingViewModelFactory implements a1_2 {
    public final Set multiBoundKeys;
    public final a1_2 delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(
            Set multiBoundKeys,
            a1_2 delegate,
            gi.a_2 componentBuilder) {
        this.multiBoundKeys = multiBoundKeys;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // Matches on Class.getName(), the same key form the Hilt factory uses. Note that the Hilt
        // path of a always throws.
        if (multiBoundKeys.contains(modelClass.getName())) {
            return hiltFactory.a(modelClass);
        }
        return delegate.a(modelClass);
    }

    @Override
    public final ViewModel b(Class modelClass, e1.e_2 extras) {
        // Same routing as a, so a class reaches the same factory whichever create method is
        // called.
        if (multiBoundKeys.contains(modelClass.getName())) {
            return hiltFactory.b(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }
}
