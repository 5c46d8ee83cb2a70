/*
 * Supplies Dagger Hilt injection for a remote-fragment base class whose concrete subclass must be
 * SamsungRemoteFragment. Both onAttach overloads first run initComponentManager, which wraps the
 * host context a single time, then injectFragment, which fills sharePrefs, eventTracker and
 * tvConnector from providers on the app component reached through the fragment component.
 * getContext returns the stored wrapper, inflaters are cloned around a new wrapper, and view
 * models come from Hilt's fragment factory.
 */
package com.syleto.tvcast.ui.remote.fragment;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import di.FragmentComponentImpl;
import app.events.SharePrefs;
import app.media.EventTrackerManager;
import injector.SamsungRemoteFragmentComponent;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import samsungtv.TvConnector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SamsungRemoteFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseRemoteFragment<B, V> implements ComponentProvider {
  /**
   * Volatile so that the holder assigned under componentLock is visible to unsynchronized readers.
   */
  public volatile FragmentComponentManager generatedComponentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SamsungRemoteFragment(KClass componentContextFactory) {
    super(componentContextFactory);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: two threads that both see null are serialized by the lock, and only
    // the first builds the manager.
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Activity context) {
    super.onAttach(context);
    ViewComponentManager.FragmentContextWrapper contextComponentManager = componentManager;
    // No check applies on first attach because componentManager is null. A re-attach to a
    // different activity instance throws IllegalStateException.
    Preconditions.checkState(contextComponentManager == null || FragmentComponentManager.findActivity(contextComponentManager) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  public final void injectFragment() {
    // The flag is raised before injecting, so the three fields are assigned only on the first
    // attach.
    if (!injected) {
      injected = true;

      // Dependencies are taken from the singleton component's providers
      SamsungRemoteFragmentComponent fragmentComponent = (SamsungRemoteFragmentComponent) generatedComponent();
      SamsungRemoteFragment fragment = (SamsungRemoteFragment) this;
      // The fragment component must be a FragmentComponentImpl to expose appComponent; any other
      // class throws ClassCastException.
      AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
      // tvConnector is the one field beyond the shared pair, drawn from the app component's
      // tvConnectorProvider.
      fragment.tvConnector = (TvConnector) appComponent.tvConnectorProvider.get();
    }
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Gives null when there is no host context, unless the fix flag is disabled, in which case
    // componentManager is returned.
    if(super.getContext() == null && !contextCheckDisabled) {
    return null;
  }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater clone gets a wrapper around the original inflater, linking inflated views to
    // this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback passed to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextCheckDisabled;

  public ViewComponentManager.FragmentContextWrapper componentManager;
}
