/*
 * Adds Hilt injection to a plain fragment base, not a dialog, giving the SmartMirrorFragment
 * subclass SharePrefs and EventTrackerManager from the application component. The first attach
 * wraps the host context once in a FragmentContextWrapper and runs inject a single time.
 * getContext then returns that wrapper, inflaters are cloned into wrapper contexts, and the
 * default view model factory is wrapped by Hilt's fragment factory. The component manager is
 * created lazily with double-checked locking and reused afterwards.
 */
package com.syleto.tvcast.ui.main.fragment;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.events.SharePrefs;
import app.di.AppComponent;
import di.FragmentComponentImpl;
import app.media.EventTrackerManager;
import injectors.SmartMirrorFragment_GeneratedInjector;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import component.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SmartMirrorFragment<B extends ViewDataBinding, V extends BaseViewModel2>
    extends BaseFragment<B, V> implements ComponentProvider {
  /**
   * Returned by getContext once built; a later attach keeps this instance.
   */
  public FragmentContextWrapper contextWrapper;
  public boolean contextWrapperRequired;
  /**
   * Volatile so the lock-free first check in generatedComponent can be read safely across threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps inject from refilling the two fields when both onAttach overloads run or the fragment
   * attaches again.
   */
  public boolean injected = false;

  public Hilt_SmartMirrorFragment(KClass factory) {
    super(factory);
  }

  // Stays null before attach unless the context wrapper is required.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextWrapperRequired) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are set together from super.getContext() as it is at this call,
    // even if it is null.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet, or when the existing wrapper resolves to this activity;
    // any other activity fails the check with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass step runs first because the wrapper captures super.getContext() a single time.
    super.onAttach(context);
    initContextWrapper();
    // If super.onAttach(context) already called the Activity overload, these calls find their
    // state set and do nothing.
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call builds a new wrapper for the cloned inflater so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is laid over the superclass default, which stays the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Fills the fragment's fields from the generated component once.
  public final void inject() {
    if (!injected) {
      injected = true;
      SmartMirrorFragment_GeneratedInjector injector =
          (SmartMirrorFragment_GeneratedInjector) generatedComponent();
      // These casts require this to be a SmartMirrorFragment and the component a
      // FragmentComponentImpl; anything else throws ClassCastException.
      SmartMirrorFragment fragment = (SmartMirrorFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      fragment.eventTracker =
          (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Created only if still null under the lock, so only one manager is ever stored.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
