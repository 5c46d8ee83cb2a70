/*
 * Adds Hilt wiring to a data-bound bottom sheet dialog fragment. Each attach wraps the base
 * context in a FragmentContextWrapper and then injects sharePrefs once from the singleton
 * component, found via a lazily created FragmentComponentManager. getContext returns the wrapper,
 * the layout inflater is cloned around a wrapped context, and the default ViewModel factory is
 * Hilt's fragment factory over the inherited one.
 */
package com.syleto.tvcast.ui.browser.fragment;

import app.events.SharePrefs;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syleto.core.base.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FragmentComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injectors.VideoQualityBottomSheetInjector;

import app.viewmodel.base.BaseViewModel2;

import component.ComponentProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_VideoQualityBottomSheet<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseBottomSheetDialogFragment<B, V> implements ComponentProvider {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean disableGetContext = false;

  public Hilt_VideoQualityBottomSheet(KClass componentContextFactory) {
    super(componentContextFactory);
  }

  public final void initContext() {
    // The wrapper and the get-context fix flag are both set here, once, from the unwrapped
    // context.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The base context is null when not attached, so this returns null unless the fix flag is
    // disabled. The flag is only set alongside the wrapper, so in that case the old wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The state check passes on a first attach or a re-attach to the wrapper's own activity. A
    // different activity fails, because the wrapper and injected field would not be refreshed.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final void inject() {
    // Setting the flag first keeps a second attach from injecting again. The cast only works when
    // this is a VideoQualityBottomSheet.
    if (!injected) {
      injected = true;
      VideoQualityBottomSheetInjector _generated_component = (VideoQualityBottomSheetInjector) generatedComponent();
      ((VideoQualityBottomSheet) this).sharePrefs = (SharePrefs)((FragmentComponentImpl) _generated_component).singletonComponent.sharePrefsProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field lets later calls skip synchronisation while
    // still creating only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater local = super.onGetLayoutInflater(bundle);
    // Cloning the inflater around a wrapped copy of its own context lets views inflated for this
    // sheet reach the Hilt-aware context.
    return local.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(local, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
