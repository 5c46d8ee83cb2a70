/*
 * Hilt base for the intro dialog fragment on top of TMVVMDialogFragment. On attach it wraps the
 * host context in a FragmentContextWrapper and, once per instance, builds the fragment component
 * by calling generatedComponent; no field of the fragment is set from it. getContext and
 * onGetLayoutInflater expose the wrapped context, and getDefaultViewModelProviderFactory places
 * Hilt's factory in front of the superclass one.
 */
package com.syleto.core.introapp.ui.fragment;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syleto.core.ui.base.TMVVMDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import intro.IntroAppEntryPoint;

import app.viewmodel.base.BaseViewModel2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import component.ComponentProvider;

public abstract class Hilt_IntroAppDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends TMVVMDialogFragment<B, V> implements ComponentProvider {
    public FragmentContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even after the fragment has lost its host context.
     */
    public boolean injected;
    /**
     * Volatile for the double-checked lock in generatedComponent.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs at most once per instance.
     */
    public boolean injected2 = false;

    public Hilt_IntroAppDialogFragment(KClass componentContextFactory) {
        super(componentContextFactory);
    }

    public final void createComponentManager() {
        // Creates the wrapper on the first call only, from the host context at that moment.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The first attach passes because the wrapper is still null; a later one must match the
        // activity found from the wrapper, or IllegalStateException is thrown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        // The guarded block is written out in both overloads instead of a shared helper, so a
        // change to one must be made in the other too.
        if (!this.injected2) {
            this.injected2 = true;
            // Nothing is injected; the casts still check the component and fragment types.
            IntroAppEntryPoint entryPoint = (IntroAppEntryPoint) generatedComponent();
            IntroAppDialogFragment fragment = (IntroAppDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity check; createComponentManager does nothing once
        // the wrapper exists.
        createComponentManager();
        if (!this.injected2) {
            this.injected2 = true;
            // Nothing is injected; the casts still check the component and fragment types.
            IntroAppEntryPoint entryPoint = (IntroAppEntryPoint) generatedComponent();
            IntroAppDialogFragment fragment = (IntroAppDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapper context, which carries the fragment
        // component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when detached with the fix enabled; otherwise the wrapper is returned, made
        // here if still missing.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }
}
