/*
 * Ties one activity to the app-wide component. Its view-model factory setup and the builder for
 * its fragments' components both draw on appComponent and retainedComponent. Each fragment
 * component then reaches those through this object.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.di.AppModule;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's component, built by Hilt's ActivityComponentManager for each Hilt_* activity.
 * ActivityContextListener fills the activity's fields from appComponent; fragment components are
 * built from it, and the activity's default view-model factory comes from it.
 */
public final class ActivityComponentImpl
    implements ActivityComponent,
        GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
  public final AppComponent appComponent;
  /**
   * Typed AppModule; supplies the view-model keys and the builder of view-model components.
   */
  public final AppModule retainedComponent;
  public final Activity activity;

  public ActivityComponentImpl(AppComponent appComponent, AppModule retainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new factory factory on each call, from the application, the keys of the view models
    // Hilt may create, and their component builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.holder),
        retainedComponent.viewModelKeys(),
        retainedComponent.viewModelComponentBuilder());
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a fresh builder. fragment must be called before build, or the component
    // gets a null fragment.
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Passing this activity component lets the fragment component reach the same appComponent
        // and factory setup.
        return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
      }
    };
  }
}
