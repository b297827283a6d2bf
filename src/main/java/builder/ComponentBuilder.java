/*
 * Builds the view-model component. The saved-state handle and the view-model lifecycle are
 * collected through chained setters, and build returns a ViewModelFactoryHolder over the primary
 * and secondary components.
 */
package builder;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ActivityRetainedImpl;
import app.inject.SingletonComponent;
import app.inject.ViewModelFactoryHolder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component for one view model from the singleton and activity-retained
 * components that ViewModelComponent sets.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    /**
     * primary and secondary are set by direct field writes, not by setters; build reads them as
     * they stand, null if never set.
     */
    public SingletonComponent primary;
    public ActivityRetainedImpl secondary;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Each setter returns this, so the calls can be chained before build.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ViewModelFactoryHolder(primary, secondary);
    }
}
