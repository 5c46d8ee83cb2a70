/*
 * Base for the remote screen's activity. It lazily creates one ActivityComponentManager and
 * exposes that manager's component through generatedComponent. View models come from a factory
 * that is routed through the same component. A context-available listener registered in the
 * constructor runs once the activity has a context.
 */
package com.syleto.tvcast.ui.remote.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syleto.tvcast.ui.base.activity.AppBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.reflect.KClass;

import component.ComponentProvider;

import listeners.ActivityContextListener;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_RemoteActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends AppBaseActivity<B, V> implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_RemoteActivity(KClass componentContextFactory) {
        super(componentContextFactory);
        // Registered in the constructor so it is in place before the activity's context becomes
        // available; the listener receives this activity and the value 18 as given.
        addOnContextAvailableListener(new ActivityContextListener(this, 18));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be built through the activity component,
        // with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field, the lock and the second check together make sure concurrent first
        // calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
