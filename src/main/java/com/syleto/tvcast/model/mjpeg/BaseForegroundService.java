/*
 * Service base that lazily creates a Hilt ServiceComponentManager. On onCreate, its generated
 * component injects the ForegroundService subclass once, before the platform Service's own
 * onCreate runs.
 */
package com.syleto.tvcast.model.mjpeg;

import android.app.Service;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseForegroundService extends Service implements ComponentProvider {
    /**
     * Volatile, so a thread that sees non-null in the unlocked check also sees a fully built
     * manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once; it is a plain field without locking, and onCreate calls inject
     * on the service's main thread.
     */
    private boolean injected = false;

    public ServiceComponentManager componentManager() {
        return getComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs at most once per instance, under the lock in getComponentManager; a subclass may
     * override it to supply another manager.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // ForegroundServiceComponent and this object is a ForegroundService.
            ForegroundServiceComponent component = (ForegroundServiceComponent) generatedComponent();
            ForegroundService service = (ForegroundService) this;
            component.injectForegroundService(service);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so the injected fields are already set when the base onCreate
        // runs.
        inject();
        super.onCreate();
    }
}
