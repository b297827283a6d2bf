/*
 * Sits between the singleton component and the activity components. SingletonComponent's retained
 * builder makes one of these per call, and each one builds activity-level ViewModelComponents that
 * share its singleton parent and itself. It also serves the retained lifecycle, which is cached so
 * the same lifecycle object comes back for as long as this component lives.
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  /**
   * Lets the anonymous builder below pass this component, since this inside it would mean the
   * builder.
   */
  public final ActivityRetainedImpl selfRef = this;

  public final SingletonComponent singletonImpl;

  public final Provider builderProvider;

  public ActivityRetainedImpl(SingletonComponent singletonImpl) {
    this.singletonImpl = singletonImpl;

    // Nothing is built here; the retained lifecycle comes from get() on the wrapped
    // ActivityComponentBuilderProvider.
    this.builderProvider = DoubleCheck.provider(new ActivityComponentBuilderProvider());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) builderProvider.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is dropped, so components built for different activities differ
        // only as instances.
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ViewModelComponent(singletonImpl, selfRef);
      }
    };
  }
}
