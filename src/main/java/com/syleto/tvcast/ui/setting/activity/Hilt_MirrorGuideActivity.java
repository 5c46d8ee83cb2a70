/*
 * Equips an activity base class with Dagger Hilt wiring. The constructor registers an
 * ActivityContextListener for this activity to fire once a context is available,
 * generatedComponent builds a single ActivityComponentManager lazily, and the default view-model
 * factory is wrapped by Hilt's activity factory.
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

public abstract class Hilt_MirrorGuideActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MirrorGuideActivity(KClass componentContextFactory) {
    super(componentContextFactory);
    addOnContextAvailableListener(
         new ActivityContextListener(this, 21));
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock prevents duplicate managers when threads race, and
    // volatile publishes the one that wins.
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
    // Hilt's activity factory falls back on the superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
