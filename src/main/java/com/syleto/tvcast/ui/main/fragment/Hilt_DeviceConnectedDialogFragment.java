/*
 * Hooks DeviceConnectedDialogFragment, which inject casts this to, into Hilt. The first attach
 * wraps the host context and then places SharePrefs from the application component into the
 * subclass field; later attaches reuse both. getContext gives out the wrapper, onGetLayoutInflater
 * clones the inflater around a fresh wrapper, and Hilt wraps the view model factory. A single
 * lazily built component manager backs inject and generatedComponent.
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

import di.FragmentComponentImpl;

import kotlin.reflect.KClass;

import injectors.DeviceConnectedDialogFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_DeviceConnectedDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseDialogFragment<B, V> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   /**
    * Assigned in the constructor, before any attach can reach generatedComponent.
    */
   public final Object componentLock;
   public boolean injected;

   public Hilt_DeviceConnectedDialogFragment(KClass contextFactory) {
      super(contextFactory);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is made from super.getContext(); calling getContext() here would loop back into
    * this method.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Sets injected before calling the provider, so a provider that throws is not retried on
    * reattach.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         DeviceConnectedDialogFragmentComponent component = (DeviceConnectedDialogFragmentComponent) this.generatedComponent();
         ((DeviceConnectedDialogFragment) this).sharePrefs = (SharePrefs) ((FragmentComponentImpl) component).appComponent.sharePrefsProvider.get();
      }
   }

   /**
    * Example: the fragment detaches after the wrapper was built. With the flag false,
    * super.getContext() is null and null comes back; with the flag true, the earlier wrapper comes
    * back.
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
    * The check only compares against an existing wrapper, so the first attach always passes; a
    * later attach with a different activity throws.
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

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The Hilt factory gets the base factory as its delegate.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      // A thread that blocked on componentLock meets an already-set manager at the inner check and
      // does not build another.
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
