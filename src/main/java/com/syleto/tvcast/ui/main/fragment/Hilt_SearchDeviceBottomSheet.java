/*
 * Brings Hilt injection to a bottom sheet dialog base, supplying four application-level
 * dependencies to the SearchDeviceBottomSheet subclass: SharePrefs, EventTrackerManager,
 * SonyClient and TvConnector. The first attach wraps the host context in a FragmentContextWrapper,
 * then runs injectSheet, which reads each dependency from its provider on the application
 * component. getContext returns the kept wrapper, onGetLayoutInflater clones inflaters into
 * wrapper contexts, and the default view model factory goes through Hilt's fragment factory. The
 * component manager is created lazily under a lock, and the context wrapper is created once, on
 * first use.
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
import injectors.SearchDeviceBottomSheet_GeneratedInjector;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.fragment.BaseBottomSheetDialogFragment;
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import component.ComponentProvider;

import samsungtv.TvConnector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SearchDeviceBottomSheet<B extends ViewDataBinding, V extends BaseViewModel2>
    extends BaseBottomSheetDialogFragment<B, V> implements ComponentProvider {
  /**
   * Built once by initContextWrapper and returned by getContext from then on, including after
   * detach when contextWrapperRequired is true.
   */
  public FragmentContextWrapper contextWrapper;
  /**
   * Once true, getContext skips its null early return and keeps handing out the wrapper.
   */
  public boolean contextWrapperRequired;
  /**
   * Volatile so generatedComponent's unlocked read sees a manager that another thread has fully
   * built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injectSheet so the four fields are filled only on the first attach.
   */
  public boolean injected = false;

  public Hilt_SearchDeviceBottomSheet(KClass factory) {
    super(factory);
  }

  // Stays null before attach unless the context wrapper is required.
  @Override
  public final Context getContext() {
    // A true contextWrapperRequired with a null super.getContext() is only possible after
    // initContextWrapper has run, so the wrapper already exists on that path.
    if (super.getContext() == null && !contextWrapperRequired) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, from super.getContext() as it is then, even if null. Later
    // calls keep it.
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
    // Passes on a first attach because no wrapper exists; a repeat attach must resolve to the same
    // activity or the check fails with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectSheet();
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass step comes first because the wrapper is built from super.getContext() only once.
    super.onAttach(context);
    initContextWrapper();
    // If super.onAttach(context) already ran the Activity overload, the wrapper exists and
    // injected is true, so nothing is repeated.
    injectSheet();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call makes a new FragmentContextWrapper around the inflater. The clone leaves the superclass inflater
    // unchanged.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's fragment factory for view models requested
    // without their own factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Fills the sheet's fields from the generated component once.
  public final void injectSheet() {
    if (!injected) {
      injected = true;
      SearchDeviceBottomSheet_GeneratedInjector injector =
          (SearchDeviceBottomSheet_GeneratedInjector) generatedComponent();
      // Requires this to be a SearchDeviceBottomSheet and the component a FragmentComponentImpl;
      // other types throw ClassCastException here.
      SearchDeviceBottomSheet sheet = (SearchDeviceBottomSheet) this;
      AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
      // Each field comes from its own application component provider; whether it is a shared
      // instance depends on that provider's scope.
      sheet.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      sheet.eventTracker =
          (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
      sheet.sonyRemoteManager = (SonyClient) appComponent.sonyClientProvider.get();
      sheet.samSungRemoteController = (TvConnector) appComponent.tvConnectorProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The inner check under componentLock stops racing threads from each creating a manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
