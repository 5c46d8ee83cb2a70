/*
 * Connects FirstYearDiscountDialogFragment, the class inject casts this to, with Hilt. Attaching
 * wraps the host context once, then fills sharePrefs, eventTracker and adManager from the
 * application component, in that order. getContext answers with the wrapper, a new wrapper backs
 * each inflater clone, and the Hilt view model factory wraps the base one. generatedComponent
 * builds its manager lazily, and inject does its work only once.
 */
package com.syleto.tvcast.ui.main.fragment;

import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.syleto.core.base.fragment.BaseDialogFragment;

import component.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.AppComponent;
import di.FragmentComponentImpl;

import kotlin.reflect.KClass;

import injectors.FirstYearDiscountDialogFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.media.EventTrackerManager;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_FirstYearDiscountDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseDialogFragment<B, V> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Written only together with componentContext, so while the wrapper is null this stays false,
    * and getContext returns null for a null base context.
    */
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Checked and set before the three providers are called.
    */
   public boolean injected = false;

   public Hilt_FirstYearDiscountDialogFragment(KClass contextFactory) {
      super(contextFactory);
   }

   /**
    * Reached from both onAttach overloads and from getContext; only the first call has any effect.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Needs FragmentComponentImpl behind the component, because AdManager, EventTrackerManager and
    * SharePrefs all come from its appComponent.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         FirstYearDiscountDialogFragmentComponent component = (FirstYearDiscountDialogFragmentComponent) this.generatedComponent();
         FirstYearDiscountDialogFragment fragment = (FirstYearDiscountDialogFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
         fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerProvider.get();
         fragment.adManager = (AdManager) appComponent.adManagerProvider.get();
      }
   }

   /**
    * Trace: once attached, the first call builds the wrapper and returns it; when detached with
    * the flag false, it returns null; when detached with the flag true, it returns that wrapper.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableContextWrapping) {
         return null;
      }
      this.initContextWrapper();
      return this.componentContext;
   }

   /**
    * super.onAttach must come first so that the base context is the new host. An older wrapper
    * whose activity differs from this one makes checkState throw.
    */
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   /**
    * The returned inflater inflates views under a wrapper tied to this fragment.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      // Once the manager is set, it is returned without locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
}
