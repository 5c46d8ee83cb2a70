/*
 * Adds Dagger Hilt wiring to an activity base class. An ActivityContextListener for this activity
 * is registered in the constructor to run once a context is available, generatedComponent creates
 * one ActivityComponentManager on demand, and view models are created through Hilt's activity
 * factory.
 */
package com.syleto.tvcast.ui.setting.activity;

import kotlin.reflect.KClass;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.activity.BaseActivity;

import listeners.ActivityContextListener;

import component.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LanguageActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LanguageActivity(KClass componentContextFactory) {
    super(componentContextFactory);
    addOnContextAvailableListener(
         new ActivityContextListener(this, 20));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first thread through the lock builds the manager, and the
    // volatile field publishes it to later readers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's activity factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
