/*
 * Provides Hilt injection for CastConfirmDialogFragment; inject casts this to that class, so only
 * it may extend this base. When it attaches, the host context is wrapped, and then sharePrefs and
 * eventTracker are read from the application component. getContext and the inflater expose
 * wrappers for this fragment. generatedComponent creates the component manager lazily and then
 * reuses it.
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

import injectors.CastConfirmDialogFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.media.EventTrackerManager;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_CastConfirmDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseDialogFragment<B, V> implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   /**
    * Used only as the monitor for creating componentManager.
    */
   public final Object componentLock = new Object();
   /**
    * Stays true after the first inject, so later attaches skip the providers.
    */
   public boolean injected = false;

   public Hilt_CastConfirmDialogFragment(KClass contextFactory) {
      super(contextFactory);
   }

   /**
    * Does nothing if a wrapper already exists, so the flag read below is sampled once, on the
    * first successful wrap.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Assumes the component is both a CastConfirmDialogFragmentComponent and a
    * FragmentComponentImpl; if either cast fails, ClassCastException is thrown during attach.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         CastConfirmDialogFragmentComponent component = (CastConfirmDialogFragmentComponent) this.generatedComponent();
         CastConfirmDialogFragment fragment = (CastConfirmDialogFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
         fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableContextWrapping) {
         return null;
      }
      this.initContextWrapper();
      return this.componentContext;
   }

   /**
    * When a wrapper already exists, findActivity must return this same activity, or checkState
    * fails with the message. A first attach skips the test because the wrapper is null.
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
    * Same steps as the Activity overload, without the activity check.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   /**
    * The clone gives inflated views a context that knows this fragment; that context is built from
    * the inflater rather than taken from componentContext.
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
      // Every call after the first returns from here without locking.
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
