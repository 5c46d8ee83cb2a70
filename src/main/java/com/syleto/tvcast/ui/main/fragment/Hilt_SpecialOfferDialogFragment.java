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
import injectors.SpecialOfferDialogFragment_GeneratedInjector;
import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import component.ComponentProvider;

import util.CoreUtils;

import checks.FragmentUtils;

import contexts.ContextUtils;

/**
 * Base for SpecialOfferDialogFragment that wraps its context and fills sharePrefs from the
 * generated component once.
 */
public abstract class Hilt_SpecialOfferDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2>
    extends BaseDialogFragment<B, V> implements ComponentProvider {
  public k_2 contextWrapper;
  public boolean contextWrapperRequired;
  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_SpecialOfferDialogFragment(ComponentContextFactory factory) {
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
    // Runs once. The wrapper keeps whatever super.q() gave at that moment, even null, and is never
    // rebuilt.
    if (contextWrapper == null) {
      Context context = super.q();
      contextWrapper = new k_2(context, this);
      contextWrapperRequired = ContextUtils.needsContextWrapper(super.q());
    }
  }

  @Override
  public final void H(Activity activity) {
    F = true;
    // Captured before initContextWrapper, so a first attach skips the check. A later one must
    // resolve to the same activity or checkState fails.
    k_2 contextWrapper = this.contextWrapper;
    FragmentUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void I(Context context) {
    // The superclass step comes first because the wrapper is built from super.q() only once.
    super.I(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater O(Bundle bundle) {
    LayoutInflater inflater = super.O(bundle);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory d() {
    return CoreUtils.createFragmentComponent(this, super.d());
  }

  // Fills the fragment's fields from the generated component once; the tracker is resolved but not kept.
  public final void inject() {
    if (!injected) {
      injected = true;
      SpecialOfferDialogFragment_GeneratedInjector injector =
          (SpecialOfferDialogFragment_GeneratedInjector) generatedComponent();
      // Declared as BaseDialogFragment, but the cast still throws ClassCastException unless the
      // concrete class is SpecialOfferDialogFragment.
      BaseDialogFragment fragment = (SpecialOfferDialogFragment) this;
      AppComponent appComponent = ((ComponentImpl) injector).appComponent;
      fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
      EventTrackerManager eventTrackerManager =
          (EventTrackerManager) appComponent.eventTrackerManagerProvider.get();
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
