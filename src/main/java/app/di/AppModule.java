package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.internal.GeneratedComponent;

import di.ActivityComponentImpl;

import java.util.Set;

/**
 * The activity-retained component: one per activity, kept across configuration changes by Hilt's
 * ActivityRetainedComponentManager. Activity components and view-model components are built from
 * it.
 */
public final class AppModule
    implements ActivityRetainedComponent,
        GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final AppComponent component;

  /** Hilt's own lifecycle object: its manager calls dispatchOnCleared on it. */
  private final Object lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

  public AppModule(AppComponent component) {
    this.component = component;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ActivityComponentImpl(component, AppModule.this, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycle;
  }

  /** The names of the classes the view-model component builds (the @HiltViewModel keys). */
  public Set<String> viewModelKeys() {
    return new ViewModelProviders(component, this).getHiltViewModelMap().keySet();
  }

  /** Builds the view-model component that HiltViewModelFactory asks for each view model. */
  public ViewModelComponentBuilder viewModelComponentBuilder() {
    return new ViewModelComponentBuilder() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // No view model takes the handle.
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelProviders(component, AppModule.this);
      }
    };
  }
}
