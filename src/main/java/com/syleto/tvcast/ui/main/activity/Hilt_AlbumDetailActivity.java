/*
 * Adds Hilt plumbing to an AppBaseActivity subclass. The constructor hooks an
 * ActivityContextListener onto context availability. generatedComponent creates one
 * ActivityComponentManager on first use and reuses it afterwards.
 * getDefaultViewModelProviderFactory passes the superclass factory to DefaultViewModelFactories,
 * which uses it as the fallback.
 */
package com.syleto.tvcast.ui.main.activity;

import kotlin.reflect.KClass;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syleto.tvcast.ui.base.activity.AppBaseActivity;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.ActivityContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.viewmodel.base.BaseViewModel2;

public abstract class Hilt_AlbumDetailActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends AppBaseActivity<B, V> implements ComponentProvider {

   /**
    * Volatile so that the unlocked read in generatedComponent never sees a manager that another
    * thread has only partly constructed.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock;

   public boolean injected;

   public Hilt_AlbumDetailActivity(KClass contextFactory) {
   super(contextFactory);
   this.componentLock = new Object();
   this.injected = false;
   addOnContextAvailableListener(new ActivityContextListener(this, 5));
  }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

   @Override
   public final Object generatedComponent() {
   // Only the thread that still finds null after taking componentLock builds the manager.
   if (this.componentManager == null) {
      synchronized (this.componentLock)  {
         if (this.componentManager == null) {
            this.componentManager = new ActivityComponentManager((Activity) this);
          }
       }
    }
   return this.componentManager.generatedComponent();
  }
}
