/*
 * Brings Dagger Hilt injection to a remote-fragment base class whose concrete subclass must be
 * SonyRemoteFragment. Either onAttach overload calls initComponentManager to wrap the host context
 * once, then injectFragment, which sets sharePrefs, eventTracker and sonyClient from the app
 * component's providers. The wrapper is what getContext returns, inflaters are cloned around a new
 * wrapper, and view models are built through Hilt's fragment factory.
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
import injector.SonyRemoteFragmentComponent;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment;
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SonyRemoteFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseRemoteFragment<B, V> implements ComponentProvider {
  /**
   * Volatile so the holder assigned under componentLock is visible to readers that never take the
   * lock.
   */
  public volatile FragmentComponentManager generatedComponentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SonyRemoteFragment(KClass componentContextFactory) {
    super(componentContextFactory);
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps racing threads from building more than one
    // FragmentComponentManager.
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
    // The check is skipped while componentManager is null on first attach. A later attach to a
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
    // The flag is set first, so sharePrefs, eventTracker and sonyClient are assigned once and
    // never refreshed on re-attach.
    if (!injected) {
      injected = true;

      // Dependencies are taken from the singleton component's providers
      SonyRemoteFragmentComponent fragmentComponent = (SonyRemoteFragmentComponent) generatedComponent();
      SonyRemoteFragment fragment = (SonyRemoteFragment) this;
      // Reaching appComponent requires the fragment component to be a FragmentComponentImpl;
      // otherwise the cast throws.
      AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
      // sonyClient is the field added beyond the shared pair, taken from sonyClientProvider on the
      // app component.
      fragment.sonyClient = (SonyClient) appComponent.sonyClientProvider.get();
    }
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and records the flag; both then stay fixed.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context the result is null, except when the fix flag is disabled and
    // componentManager is returned instead.
    if(super.getContext() == null && !contextCheckDisabled) {
    return null;
  }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the original, so inflated views are tied to
    // this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextCheckDisabled;

  public ViewComponentManager.FragmentContextWrapper componentManager;
}
