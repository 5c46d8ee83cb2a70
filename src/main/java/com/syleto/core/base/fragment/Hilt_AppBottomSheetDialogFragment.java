/*
 * Hilt base for a bottom-sheet dialog fragment built on TMVVMBottomSheetDialogFragment. On attach
 * it wraps the host context in a FragmentContextWrapper, lazily builds the fragment component, and
 * once per instance copies a SharePrefs from the singleton component into the
 * AppBottomSheetDialogFragment subclass. getContext and onGetLayoutInflater hand out the wrapped
 * context, and getDefaultViewModelProviderFactory puts Hilt's factory in front of the superclass
 * one. Each attach runs the activity check, then createComponentManager, then injection.
 */
package com.syleto.core.base.fragment;

import app.events.SharePrefs;

import com.syleto.core.ui.base.TMVVMBottomSheetDialogFragment;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.viewmodel.base.BaseViewModel2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import sheet.AppBottomSheetEntryPoint;

import di.FragmentComponentImpl;

import component.ComponentProvider;

public abstract class Hilt_AppBottomSheetDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends TMVVMBottomSheetDialogFragment<B, V> implements ComponentProvider {
    public FragmentContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach context; when
     * true, getContext keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that, if both onAttach overloads run, SharePrefs is fetched only once.
     */
    public boolean injected2 = false;

    public Hilt_AppBottomSheetDialogFragment(KClass componentContextFactory) {
        super(componentContextFactory);
    }

    public final void createComponentManager() {
        // The wrapper is made once; later calls, including those from getContext, reuse it.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected2) {
            this.injected2 = true;
            // The component must be a FragmentComponentImpl, and this must be an
            // AppBottomSheetDialogFragment. Otherwise the casts throw ClassCastException.
            AppBottomSheetEntryPoint entryPoint = (AppBottomSheetEntryPoint) generatedComponent();
            ((AppBottomSheetDialogFragment) this).sharePrefs = (SharePrefs) ((FragmentComponentImpl) entryPoint).singletonComponent.sharePrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A first attach passes because the wrapper is still null; a later attach to a different
        // activity than the wrapper's fails with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does not repeat the activity check; createComponentManager and
        // injectIfNeeded do nothing after their first run.
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapper context lets views inflated for this fragment reach
        // the fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory delegates to.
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
        // Returns null only while detached with the fix enabled; otherwise it returns the wrapper,
        // creating it here if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }
}
