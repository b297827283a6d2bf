package com.welbetec.pokedex;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.Collections;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** Application for HiltTestActivity: its component answers Hilt's get-context-fix flag (not set). */
public class HiltTestApp extends Application implements GeneratedComponentManager<Object> {
    private final Object component = Proxy.newProxyInstance(HiltTestApp.class.getClassLoader(),
            new Class<?>[] {GeneratedComponent.class, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class},
            (proxy, method, args) -> method.getName().equals("getDisableFragmentGetContextFix") ? Collections.emptySet()
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null);

    @Override
    public Object generatedComponent() {
        return component;
    }
}
