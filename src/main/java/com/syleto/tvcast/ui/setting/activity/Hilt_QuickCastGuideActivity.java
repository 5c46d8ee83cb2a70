/*
 * Provides Dagger Hilt wiring for an activity base class. An ActivityContextListener for this
 * activity is added in the constructor to run once a context is available, generatedComponent
 * lazily creates one ActivityComponentManager, and view models come through Hilt's activity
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

public abstract class Hilt_QuickCastGuideActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_QuickCastGuideActivity(KClass componentContextFactory) {
    super(componentContextFactory);
    addOnContextAvailableListener(
         new ActivityContextListener(this, 22));
  }

  @Override
  public final Object generatedComponent() {
    // Created once: threads racing past the outer check are serialized by the lock, and only the
    // first one builds the manager.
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
    // The superclass factory becomes the fallback inside Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
