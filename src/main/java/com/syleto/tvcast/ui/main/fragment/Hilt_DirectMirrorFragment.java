/*
 * Performs Hilt injection for DirectMirrorFragment, the class inject casts this to. On attach it
 * wraps the host context once, then reads SharePrefs and EventTrackerManager from the application
 * component into the subclass. Requests for a context or an inflater are answered with wrappers
 * tied to this fragment. The component manager is created on first demand and reused afterwards.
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

import injectors.CallbackHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.events.SharePrefs;

import app.media.EventTrackerManager;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_DirectMirrorFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseFragment<B, V> implements ComponentProvider {
   /**
    * Created on the first initContextWrapper call that follows attach; the methods here never
    * clear it.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * True means getContext still answers with the wrapper while the fragment is detached.
    */
   public boolean disableContextWrapping;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject so that the providers are asked at most once per instance.
    */
   public boolean injected = false;

   public Hilt_DirectMirrorFragment(KClass contextFactory) {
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
    * The result of generatedComponent is cast to CallbackHandler and then to
    * FragmentComponentImpl, so the object must be both; appComponent is read once for both fields.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         CallbackHandler component = (CallbackHandler) this.generatedComponent();
         DirectMirrorFragment fragment = (DirectMirrorFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         fragment.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
         fragment.eventTracker = (EventTrackerManager) appComponent.eventTrackerProvider.get();
      }
   }

   /**
    * Null only for a null base context with the flag off; otherwise the cached or newly built
    * wrapper.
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
    * Building the wrapper after super.onAttach means super.getContext() is the host just attached.
    * An earlier wrapper from another activity fails checkState.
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
    * Each call builds a new wrapper around the inflater rather than reusing componentContext.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The base factory becomes the delegate of the Hilt factory for this fragment.
    */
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
