/*
 * Gives an activity base class Dagger Hilt wiring. The constructor registers an
 * ActivityContextListener for this activity to run once a context is available, generatedComponent
 * lazily builds one ActivityComponentManager, and the default view-model factory is routed through
 * Hilt's activity factory.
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

public abstract class Hilt_FAQActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_FAQActivity(KClass componentContextFactory) {
    super(componentContextFactory);
    addOnContextAvailableListener(
         new ActivityContextListener(this, 19));
  }

  @Override
  public final Object generatedComponent() {
    // The inner null check under the lock keeps two racing threads from each creating a manager,
    // and volatile makes the assignment visible to readers outside the lock.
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
    // Hilt's activity factory wraps the superclass factory, which serves as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
