/*
 * Adds Hilt injection to AlbumTabFragment, the class inject casts this to, on top of BaseFragment.
 * Each attach makes sure a context wrapper tied to this fragment exists, and then copies
 * SharePrefs from the application component into the subclass. getContext returns the shared
 * wrapper. The lazily built component manager serves both inject and generatedComponent.
 */
package com.syleto.tvcast.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.syleto.core.base.fragment.BaseFragment;

import component.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FragmentComponentImpl;

import kotlin.reflect.KClass;

import injectors.AlbumTabFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_AlbumTabFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseFragment<B, V> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableContextWrapping;
   /**
    * Volatile because generatedComponent reads it outside the lock; without that, a thread could
    * see the reference before the manager is fully built.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards only the creation of componentManager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_AlbumTabFragment(KClass contextFactory) {
      super(contextFactory);
   }

   /**
    * Runs from getContext and from both onAttach overloads; the first call made with a base
    * context fixes the wrapper for good.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The result of generatedComponent must also be a FragmentComponentImpl, since the SharePrefs
    * provider is read from its appComponent.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         AlbumTabFragmentComponent component = (AlbumTabFragmentComponent) this.generatedComponent();
         ((AlbumTabFragment) this).sharePrefs = (SharePrefs) ((FragmentComponentImpl) component).appComponent.sharePrefsProvider.get();
      }
   }

   /**
    * Once the wrapper exists and disableContextWrapping is true, the wrapper is returned even
    * while detached; otherwise a null base context gives null.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableContextWrapping) {
         return null;
      }
      this.initContextWrapper();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   /**
    * Makes no same-activity check, unlike the Activity overload.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   /**
    * Views inflated through the returned clone see the wrapper as their context, so they can reach
    * this fragment's component.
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
