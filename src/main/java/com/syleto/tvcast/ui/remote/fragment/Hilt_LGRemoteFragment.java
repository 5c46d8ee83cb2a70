/*
 * Supplies the LG remote fragment with its dependencies. Attaching builds a wrapper around the
 * host context, lazily creates the fragment component and sets SharePrefs and EventTrackerManager
 * on the LGRemoteFragment subclass. The wrapper is returned by getContext and used by the cloned
 * inflater, so the fragment and its views resolve dependencies from this component. The default
 * view-model factory is routed through the same component.
 */
package com.syleto.tvcast.ui.remote.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import di.FragmentComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.reflect.KClass;

import component.ComponentProvider;

import app.events.SharePrefs;

import remoteentry.LGRemoteComponent;

import app.media.EventTrackerManager;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_LGRemoteFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseRemoteFragment<B, V> implements ComponentProvider {
    /**
     * Wrapper around the host context; getContext returns it once it exists.
     */
    public FragmentContextWrapper componentManager;

    /**
     * When true, getContext returns the wrapper even with no raw context; read once, together with
     * creating the wrapper.
     */
    public boolean contextAvailable;

    /**
     * Created on demand by generatedComponent; volatile so the first unlocked check is reliable.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Keeps the fields from being injected more than once.
     */
    public boolean injected = false;

    public Hilt_LGRemoteFragment(KClass componentContextFactory) {
        super(componentContextFactory);
    }

    /**
     * After the first call this does nothing, so the stored wrapper always reflects the first host
     * context.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Stops one instance from being reattached to another activity while an old wrapper
        // exists; the check fails with the given message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The same two guarded steps as the Activity overload; a second run during one attach
        // changes nothing.
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get the wrapper as their context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through the component, with the superclass factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check keeps racing
        // callers from creating two.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the raw context is null and the flag is false; otherwise it
        // returns the wrapper, creating it if necessary.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    // Fills the injected fields only once, from the component's providers
    public final void injectFragment() {
        if (!injected) {
            // Flag set first, so later calls return without touching the providers.
            injected = true;
            LGRemoteComponent component = (LGRemoteComponent) generatedComponent();
            // The casts require this instance to be an LGRemoteFragment and the component to be a
            // FragmentComponentImpl, whose appComponent supplies both fields.
            LGRemoteFragment fragment = (LGRemoteFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
            fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
        }
    }
}
