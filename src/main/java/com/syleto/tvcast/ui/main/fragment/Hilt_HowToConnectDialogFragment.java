/*
 * Supplies Hilt injection for HowToConnectDialogFragment, which inject casts this to. On attach,
 * the host context is wrapped once and sharePrefs is set from the application component.
 * getContext and the inflater expose wrappers tied to this fragment, and the view model factory is
 * routed through Hilt. One lazily created component manager serves both inject and
 * generatedComponent.
 */
package com.syleto.tvcast.ui.main.fragment;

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

import app.tvcast.callbacks.MarkerCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_HowToConnectDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseDialogFragment<B, V> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor for the one-time creation of componentManager; assigned in the constructor.
    */
   public final Object componentLock;
   /**
    * Flipped at the start of inject; a later attach finds it true and fetches nothing.
    */
   public boolean injected;

   public Hilt_HowToConnectDialogFragment(KClass contextFactory) {
      super(contextFactory);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Wraps super.getContext(), because the overridden getContext calls into this method.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component is cast to MarkerCallback and then to FragmentComponentImpl, so it must
         // be both.
         MarkerCallback component = (MarkerCallback) this.generatedComponent();
         // Typed as BaseDialogFragment, so sharePrefs is set through that type; the cast still
         // fails for any class other than HowToConnectDialogFragment.
         BaseDialogFragment fragment = (HowToConnectDialogFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
         // The tracker is still resolved here even though this fragment keeps no reference to it.
         appComponent.eventTrackerProvider.get();
      }
   }

   /**
    * Null only when the base context is null and disableContextWrapping is false; this class sets
    * that flag just after the wrapper, so a true flag always has a wrapper to return.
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
    * With no wrapper yet, the check passes; with one, its activity must equal the new activity, or
    * checkState throws.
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
    * The clone carries a fresh wrapper around the inflater, so inflated views can reach this
    * fragment's component.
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
      // A waiting thread sees the first thread's manager at the inner check and skips creating
      // another.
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
