/*
 * Adds Hilt wiring to a browser activity. The constructor registers an ActivityContextListener
 * built with this activity and 1. generatedComponent lazily builds one ActivityComponentManager
 * and returns its component, and the default ViewModel factory is routed through Hilt's activity
 * factory.
 */
package com.syleto.tvcast.ui.browser.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import component.ComponentProvider;

import listeners.ActivityContextListener;

public abstract class Hilt_CastBrowserActivity extends BaseBrowserActivity implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CastBrowserActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
