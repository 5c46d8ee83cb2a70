/*
 * Wires dependency injection into a dialog fragment whose runtime class must be
 * ExitDialogFragment, because injectFragment casts this to it. Each onAttach runs
 * initComponentContext before injectFragment: the first caches a FragmentContextWrapper around the
 * host context, and the second fills sharePrefs from the application component's provider. The
 * component comes from a FragmentComponentManager created lazily under componentLock. getContext
 * and the layout inflater both hand out the wrapped context.
 */
package com.syleto.tvcast.ui.main.activity;

import kotlin.reflect.KClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.syleto.tvcast.ui.base.fragment.BaseBannerAdDialogFragment;

import component.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FragmentComponentImpl;

import maininjection.ExitDialogComponent;

import app.events.SharePrefs;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_ExitDialogFragment<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseBannerAdDialogFragment<B, V> implements ComponentProvider {

   /**
    * Created on first need and then reused; a non-null value lets onAttach(Activity) compare the
    * new activity with the one the wrapper was built for.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;

   /**
    * Stays false until the first initComponentContext; getContext consults it when the base
    * context is null.
    */
   public boolean hasHostContext;

   public volatile FragmentComponentManager componentManager;

   public final Object componentLock;

   /**
    * Flipped before the provider lookup, so repeated or nested onAttach calls inject only once,
    * and a lookup that fails is not retried.
    */
   public boolean injected;

   public Hilt_ExitDialogFragment(KClass contextFactory) {
   super(contextFactory);
   this.componentLock = new Object();
   this.injected = false;
  }

   public final void initComponentContext() {
   if (this.componentContext == null) {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

   public final void injectFragment() {
   if (!this.injected) {
      this.injected = true;
      // The component is then cast to FragmentComponentImpl to reach appComponent and its
      // sharePrefsProvider; a component of any other class fails with ClassCastException.
      ExitDialogComponent component = (ExitDialogComponent) this.generatedComponent();
      ((ExitDialogFragment) this).sharePrefs = (SharePrefs) ((FragmentComponentImpl) component).appComponent.sharePrefsProvider.get();
    }

  }

 @Override
   public final void onAttach(Activity activity) {
   super.onAttach(activity);
   ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
   // Throws when reattached to a different activity: a wrapper built under activity A, checked
   // against activity B, makes checkState fail.
   Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
   initComponentContext();
   injectFragment();
  }

   @Override
   public final void onAttach(Context context) {
   super.onAttach(context);
   initComponentContext();
   injectFragment();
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

   @Override
   public final Object generatedComponent() {
   // Checked again inside the lock, so two threads that both saw null create only one manager.
   if (this.componentManager == null) {
      synchronized (this.componentLock)  {
         if (this.componentManager == null) {
            this.componentManager = new FragmentComponentManager(this);
          }
       }
    }
   return this.componentManager.generatedComponent();
  }

   // Returns the wrapped component context, or null when there is no base context and no host context.
 @Override
   public final Context getContext() {
   if (super.getContext() == null && !hasHostContext) {
      return null;
    }
   initComponentContext();
   return componentContext;
  }
}
