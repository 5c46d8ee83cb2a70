/*
 * Wires AllFileTabFragment, the class inject casts this to, into Hilt. On attach it wraps the host
 * context once, then fills sharePrefs and eventTracker from the application component. getContext,
 * the layout inflater and the view model factory all go through Hilt helpers bound to this
 * fragment. generatedComponent builds its manager on first use, and the injected flag limits the
 * field fill to one pass.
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

import app.di.AppComponent;
import di.FragmentComponentImpl;

import kotlin.reflect.KClass;

import injectors.AllFileTabFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.media.EventTrackerManager;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_AllFileTabFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseFragment<B, V> implements ComponentProvider {
   /**
    * Built once, after a base context exists; getContext returns this wrapper instead of the raw
    * host context.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Assigned only after the wrapper in initContextWrapper, so true here implies that
    * componentContext is non-null.
    */
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_AllFileTabFragment(KClass contextFactory) {
      super(contextFactory);
   }

   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Sets injected first, so if a provider throws, the flag stays true and later attaches do not
    * retry.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         AllFileTabFragmentComponent component = (AllFileTabFragmentComponent) this.generatedComponent();
         AllFileTabFragment fragment = (AllFileTabFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
         fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerProvider.get();
      }
   }

   /**
    * Returns null only when the base context is null and the fix flag is off; any other call
    * builds the wrapper if needed and returns it.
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
    * Runs super.onAttach before wrapping, so super.getContext() is the new host. The check passes
    * on the first attach and on a reattach to the same activity; a different activity makes
    * checkState throw.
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
    * Hands the base factory to DefaultViewModelFactories, which wraps it for this fragment.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      // Lock-free fast path; after the first creation, every call returns from here.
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
