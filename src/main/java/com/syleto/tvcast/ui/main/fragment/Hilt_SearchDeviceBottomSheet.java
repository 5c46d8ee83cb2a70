package com.syleto.tvcast.ui.main.fragment;

import factory.ComponentContextFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.events.SharePrefs;
import app.di.AppComponent;
import di.ComponentImpl;
import app.media.EventTrackerManager;
import injectors.SearchDeviceBottomSheet_GeneratedInjector;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.fragment.BaseBottomSheetDialogFragment;
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import component.ComponentProvider;

import samsungtv.TvConnector;

import util.CoreUtils;

import checks.FragmentUtils;

import contexts.ContextUtils;

/**
 * Base for SearchDeviceBottomSheet, a bottom sheet rather than a dialog. It wraps its context and
 * fills sharePrefs, eventTrackerManager, sonyClient and tvConnector from the generated component
 * once.
 */
public abstract class Hilt_SearchDeviceBottomSheet<B extends ViewDataBinding, V extends BaseViewModel2>
    extends BaseBottomSheetDialogFragment<B, V> implements ComponentProvider {
  public k_2 contextWrapper;
  public boolean contextWrapperRequired;
  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_SearchDeviceBottomSheet(ComponentContextFactory factory) {
    super(factory);
  }

  // Stays null before attach unless the context wrapper is required.
  @Override
  public final Context q() {
    if (super.q() == null && !contextWrapperRequired) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, from super.q() as it is then, even if null. Later
    // calls keep it.
    if (contextWrapper == null) {
      Context context = super.q();
      contextWrapper = new k_2(context, this);
      contextWrapperRequired = ContextUtils.needsContextWrapper(super.q());
    }
  }

  @Override
  public final void H(Activity activity) {
    F = true;
    // Read before initContextWrapper, so a first attach passes. A later attach must resolve to the
    // same activity or checkState fails.
    k_2 contextWrapper = this.contextWrapper;
    FragmentUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectSheet();
  }

  @Override
  public final void I(Context context) {
    // The superclass step comes first because the wrapper is built from super.q() only once.
    super.I(context);
    initContextWrapper();
    injectSheet();
  }

  @Override
  public final LayoutInflater O(Bundle bundle) {
    LayoutInflater inflater = super.O(bundle);
    // Each call makes a new k_2 around the inflater. The clone leaves the superclass inflater
    // unchanged.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory d() {
    return CoreUtils.createFragmentComponent(this, super.d());
  }

  // Fills the sheet's fields from the generated component once.
  public final void injectSheet() {
    if (!injected) {
      injected = true;
      SearchDeviceBottomSheet_GeneratedInjector injector =
          (SearchDeviceBottomSheet_GeneratedInjector) generatedComponent();
      // Throws ClassCastException if the concrete class is not SearchDeviceBottomSheet.
      SearchDeviceBottomSheet sheet = (SearchDeviceBottomSheet) this;
      AppComponent appComponent = ((ComponentImpl) injector).appComponent;
      sheet.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      sheet.eventTrackerManager =
          (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
      sheet.sonyClient = (SonyClient) appComponent.sonyClientProvider.get();
      sheet.tvConnector = (TvConnector) appComponent.tvConnectorProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
