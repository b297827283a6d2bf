/*
 * Routes view model creation by class name. Names in hiltViewModelNames go to an internal
 * HiltViewModelFactory built from the component builder, and all others go to the delegate
 * factory. Both creation methods apply the same rule.
 */
package app.viewmodel;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.z0_2;

import app.component.ViewModelComponentBuilder;
import app.extras.CreationExtras;

import java.util.Set;

public final class MultiViewModelFactory implements d1_2 {
    public final d1_2 delegate;
    public final Set hiltViewModelNames;
    public final HiltViewModelFactory hiltFactory;

    public MultiViewModelFactory(Set hiltViewModelNames, d1_2 delegate, ViewModelComponentBuilder componentBuilder) {
        this.hiltViewModelNames = hiltViewModelNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final z0_2 a(Class cls) {
        String name = cls.getName();
        // Matching is by exact Class.getName value, so nested classes must appear with their
        // binary names.
        if (this.hiltViewModelNames.contains(name)) {
            return this.hiltFactory.a(cls);
        }
        return this.delegate.a(cls);
    }

    @Override
    public final z0_2 b(Class cls, CreationExtras extras) {
        String name = cls.getName();
        // Extras are passed unchanged to whichever factory is chosen.
        if (this.hiltViewModelNames.contains(name)) {
            return this.hiltFactory.b(cls, extras);
        }
        return this.delegate.b(cls, extras);
    }
}
