/*
 * Wires Dagger Hilt injection into a fragment base class whose concrete subclass must be
 * RemoteFragment, since injectFragment casts to it. Both onAttach overloads call
 * initComponentManager first, which wraps the host context once, and then injectFragment, which
 * fills sharePrefs and eventTracker from the app component reached through the fragment component.
 * getContext returns that same wrapper, onGetLayoutInflater clones inflaters around a wrapper, and
 * the default view-model factory goes through Hilt.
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
import injector.RemoteFragmentComponent;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.tvcast.ui.base.fragment.AppBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RemoteFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends AppBaseFragment<B, V> implements ComponentProvider {
  /**
   * Volatile so that a holder assigned inside the lock is visible to threads that read it without
   * locking.
   */
  public volatile FragmentComponentManager generatedComponentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RemoteFragment(KClass componentContextFactory) {
    super(componentContextFactory);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the inner null check stops two threads that both saw null from each
    // building a FragmentComponentManager.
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
    // On the first attach componentManager is null and the check passes. On a later attach it
    // throws IllegalStateException unless the wrapper's activity is the same instance as the new
    // one.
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
    // The flag is set before any field is filled, so every later onAttach skips injection and the
    // fields keep their first values.
    if (!injected) {
      injected = true;

      // Dependencies are taken from the singleton component's providers
      RemoteFragmentComponent fragmentComponent = (RemoteFragmentComponent) generatedComponent();
      RemoteFragment fragment = (RemoteFragment) this;
      // The cast to FragmentComponentImpl is how the appComponent field is reached; a component of
      // any other class throws ClassCastException here.
      AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
    }
  }

  public final void initComponentManager() {
    // Runs once. Later calls, even after a new attach, keep the first wrapper and the first flag
    // value.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the fix flag is disabled; in that case it
    // falls through and returns componentManager.
    if(super.getContext() == null && !contextCheckDisabled) {
    return null;
  }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get a context wrapper built around it and tied to
    // this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextCheckDisabled;

  public ViewComponentManager.FragmentContextWrapper componentManager;
}
