package com.syleto.tvcast.ui.setting.activity;

import factory.ComponentContextFactory;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.base.BaseViewModel2;

import com.syleto.core.base.activity.BaseActivity;

import f.k_2;

import component.ComponentProvider;

import util.CoreUtils;

/**
 * Base for RemoteGuideActivity. It builds its Hilt component on demand and wraps the default view
 * model factory.
 */
public abstract class Hilt_RemoteGuideActivity<B extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<B, V> implements ComponentProvider {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RemoteGuideActivity(ComponentContextFactory componentContextFactory) {
    super(componentContextFactory);
    // Must be registered before the context is attached, which is why this happens in the
    // constructor. The callback then runs before onCreate.
    addOnContextAvailableListener(
         new k_2(this, 23));
  }

  /**
   * Uses double-checked locking. Concurrent first calls still yield one ActivityComponentManager,
   * and the volatile field publishes it safely.
   */
  @Override
  public final Object generatedComponent() {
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
    return CoreUtils.createActivityComponent(this, super.getDefaultViewModelProviderFactory());
  }

}
