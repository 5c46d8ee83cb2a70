/*
 * Adds Dagger Hilt injection to a remote-fragment base class whose concrete subclass must be
 * RokuRemoteFragment. Each onAttach overload calls initComponentManager to wrap the host context
 * once and then injectFragment, which copies sharePrefs and eventTracker from the app component's
 * providers into the fragment. getContext hands out the stored wrapper, inflaters are cloned
 * around a fresh wrapper, and view models are created through Hilt's fragment factory.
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
import injector.RokuRemoteFragmentComponent;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RokuRemoteFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseRemoteFragment<B, V> implements ComponentProvider {
  /**
   * Volatile, so a holder written under componentLock is seen by readers that skip the lock.
   */
  public volatile FragmentComponentManager generatedComponentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RokuRemoteFragment(KClass componentContextFactory) {
    super(componentContextFactory);
  }

  @Override
  public final Object generatedComponent() {
    // The inner null check under the lock ensures only one FragmentComponentManager is created
    // even when two threads race past the outer check.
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
    // Passes on first attach, when componentManager is still null. Afterwards it throws
    // IllegalStateException if the fragment is attached to an activity other than the one its
    // wrapper holds.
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
    // Setting the flag first makes injection happen at most once per instance; repeated attaches
    // leave the fields as first injected.
    if (!injected) {
      injected = true;

      // Dependencies are taken from the singleton component's providers
      RokuRemoteFragmentComponent fragmentComponent = (RokuRemoteFragmentComponent) generatedComponent();
      RokuRemoteFragment fragment = (RokuRemoteFragment) this;
      // appComponent is read from the FragmentComponentImpl field, so the fragment component must
      // be of that class or the cast throws.
      AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
    }
  }

  public final void initComponentManager() {
    // Creates the wrapper and reads the flag only on the first call; after that both stay fixed
    // for the instance.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when detached, except when the fix flag is disabled; then it still returns
    // componentManager.
    if(super.getContext() == null && !contextCheckDisabled) {
    return null;
  }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries a wrapper around the original inflater, so views it inflates see
    // this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextCheckDisabled;

  public ViewComponentManager.FragmentContextWrapper componentManager;
}
