/*
 * Adds Hilt injection to DisconnectDialogFragment, which inject requires by casting this to it.
 * Attaching wraps the host context, then fills sharePrefs from the application component, once per
 * instance. getContext returns the wrapper, a new wrapper backs each inflater clone, and the view
 * model factory goes through Hilt. The component manager is built on first request and then
 * shared.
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

import injectors.DisconnectDialogFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_DisconnectDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseDialogFragment<B, V> implements ComponentProvider {
   /**
    * Wraps the host context; null before the first attach.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableContextWrapping;
   /**
    * Volatile for the unlocked read in generatedComponent.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Starts false in the constructor; inject flips it first, so the provider runs once.
    */
   public boolean injected;

   public Hilt_DisconnectDialogFragment(KClass contextFactory) {
      super(contextFactory);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Called before inject in each attach path, so a wrapper exists before injection starts.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The SharePrefs provider is reached through the appComponent of FragmentComponentImpl, so the
    * component must be that class too.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         DisconnectDialogFragmentComponent component = (DisconnectDialogFragmentComponent) this.generatedComponent();
         ((DisconnectDialogFragment) this).sharePrefs = (SharePrefs) ((FragmentComponentImpl) component).appComponent.sharePrefsProvider.get();
      }
   }

   /**
    * A detached fragment whose base context is null gets null here, unless the fix flag is true;
    * in that case the earlier wrapper is returned.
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
    * Compares the activity behind the existing wrapper with the new one: no wrapper or the same
    * activity passes, and a different activity throws via checkState.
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

   /**
    * No activity comparison here, only wrapping and injection.
    */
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

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      // Repeating the null test under componentLock keeps a second waiting thread from replacing
      // the first manager.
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
