/*
 * Wires Dagger Hilt into an activity base class. The constructor registers an
 * ActivityContextListener for this activity to run once a context is available, generatedComponent
 * builds one ActivityComponentManager on first use, and the default view-model factory is routed
 * through Hilt.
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

public abstract class Hilt_RemoteGuideActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RemoteGuideActivity(KClass componentContextFactory) {
    super(componentContextFactory);
    addOnContextAvailableListener(
         new ActivityContextListener(this, 23));
  }

  @Override
  public final Object generatedComponent() {
    // With the inner null check under the lock, racing threads cannot each build a manager, and
    // volatile makes the stored one visible to all readers.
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
    // Hilt's activity factory is handed the superclass factory to use as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
