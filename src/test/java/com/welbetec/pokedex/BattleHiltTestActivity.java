package com.welbetec.pokedex;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;


import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Provider;

import app.repository.NatureRepository;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Battle-info copy of the common tests' host for the Hilt fragments until the app's own component chain is in the build: one proxy
 * plays the activity, fragment and view-model components and builds the view models by hand.
 */
public class BattleHiltTestActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    static final Map<String, Supplier<ViewModel>> VIEW_MODELS = new HashMap<>();

    static {
        VIEW_MODELS.put(com.welbetec.pokedex.viewmodel.BlindSpotViewModel.class.getName(), () -> new com.welbetec.pokedex.viewmodel.BlindSpotViewModel(new app.repository.PokedexLoader()));
        VIEW_MODELS.put(com.welbetec.pokedex.viewmodel.StatisticCalcViewModel.class.getName(), () -> new com.welbetec.pokedex.viewmodel.StatisticCalcViewModel(new NatureRepository()));
        VIEW_MODELS.put(com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel.class.getName(), () -> new com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel(new NatureRepository()));
        VIEW_MODELS.put(com.welbetec.pokedex.viewmodel.PokemonDetailViewModel.class.getName(), () -> new com.welbetec.pokedex.viewmodel.PokemonDetailViewModel(new app.repository.PokemonDetailRepository()));
        VIEW_MODELS.put(com.welbetec.pokedex.viewmodel.PokemonListViewModel.class.getName(), () -> new com.welbetec.pokedex.viewmodel.PokemonListViewModel(new app.repository.PokedexLoader()));
    }

    private static final Class<?>[] INJECTORS = {
            blindspotui.Hilt_AttackerBlindSpotFragment_GeneratedInjector.class,
            blindspot.DefenderBlindSpotInjector.class,
            blindspot.DetailListInjector.class,
            calculator.StatisticCalculateFragment_GeneratedInjector.class,
            calc.InjectorEntryPoint.class,
            battleui.Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector.class,
    };

    private final Object component = createComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private static Object createComponent() {
        Object viewModelSide = proxy(new Class<?>[] {GeneratedComponent.class, ViewModelComponentBuilder.class,
                ViewModelComponent.class, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class});
        Class<?>[] base = {GeneratedComponent.class, FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
                FragmentComponentBuilder.class, FragmentComponent.class, DefaultViewModelFactories.FragmentEntryPoint.class};
        Class<?>[] all = new Class<?>[base.length + INJECTORS.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(INJECTORS, 0, all, base.length, INJECTORS.length);
        factoryBuilder = viewModelSide;
        return proxy(all);
    }

    private static Object factoryBuilder;

    private static Object proxy(Class<?>[] interfaces) {
        Object[] self = new Object[1];
        self[0] = Proxy.newProxyInstance(BattleHiltTestActivity.class.getClassLoader(), interfaces, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getHiltInternalFactoryFactory": {
                    Constructor<DefaultViewModelFactories.InternalFactoryFactory> c = DefaultViewModelFactories.InternalFactoryFactory.class
                            .getDeclaredConstructor(java.util.Set.class, ViewModelComponentBuilder.class);
                    c.setAccessible(true);
                    return c.newInstance(VIEW_MODELS.keySet(), factoryBuilder);
                }
                case "getHiltViewModelMap": {
                    Map<String, Provider<ViewModel>> map = new HashMap<>();
                    VIEW_MODELS.forEach((name, supplier) -> map.put(name, supplier::get));
                    return map;
                }
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "HiltTestComponent";
                default:
                    return self[0];
            }
        });
        return self[0];
    }
}
