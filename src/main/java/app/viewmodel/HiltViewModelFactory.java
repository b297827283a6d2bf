/*
 * Creates a view model for a requested class. Each call makes a fresh CloseableRegistry and writes
 * the creation extras and that registry into the shared component builder. It then resolves a
 * ViewModelFactoryHolder and builds a map from class names to providers. The class's name selects
 * a provider that supplies the instance; an unknown name throws IllegalStateException. Finally,
 * the registry's close is added to the view model's closeable set.
 */
package app.viewmodel;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.z0_2;

import app.component.ViewModelComponentBuilder;
import app.di.ViewModelComponentBuilderImpl;
import app.input.MapBuilder;
import app.inject.ActivityRetainedImpl;
import app.inject.SingletonComponent;
import app.inject.ViewModelFactoryHolder;
import app.provider.Provider;
import app.support.ValueLookup;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {
    /**
     * One builder serves every call; its extras and registry fields are overwritten each time, so
     * they hold the most recent call's values.
     */
    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(ViewModelComponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final z0_2 d(String key, Class modelClass, s0_2 extras) {
        final CloseableRegistry saveableStateHolder = new CloseableRegistry();
        ViewModelComponentBuilderImpl builder = (ViewModelComponentBuilderImpl) this.componentBuilder;
        // These getClass calls throw NullPointerException when the builder or the extras are null.
        builder.getClass();
        extras.getClass();
        builder.extras = extras;
        builder.registry = saveableStateHolder;
        // The holder is built from the builder's singleton and activity-retained components, which
        // must be of the cast types.
        ViewModelFactoryHolder holder = (ViewModelFactoryHolder) (ViewModelEntryPoint) ValueLookup.getEntryPoint(ViewModelEntryPoint.class, new ViewModelFactoryHolder((SingletonComponent) builder.singletonComponent, (ActivityRetainedImpl) builder.activityRetainedComponent));
        holder.getClass();
        // Maps view model class names to their providers.
        MapBuilder mapBuilder = new MapBuilder();
        // All twenty entries are rebuilt on every call; adding a view model needs a new entry here
        // with its provider.
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.AbilityListViewModel", holder.abilityListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.AbilityViewModel", holder.abilityViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.BlindSpotViewModel", holder.blindSpotViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel", holder.commonInfoDetailViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.CommonInfoListViewModel", holder.commonInfoListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel", holder.eggGroupDetailViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.EggGroupListViewModel", holder.eggGroupListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.EvolutionChainViewModel", holder.evolutionChainViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel", holder.individualValueCalcViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.ItemDetailViewModel", holder.itemDetailViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.ItemListViewModel", holder.itemListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.MoveDetailViewModel", holder.moveDetailViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.MoveListViewModel", holder.moveListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.NatureListViewModel", holder.natureListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.PokedexViewModel", holder.pokedexViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.PokemonDetailViewModel", holder.pokemonDetailViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.PokemonListViewModel", holder.pokemonListViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.PokemonMoveViewModel", holder.pokemonMoveViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel", holder.regionalPokedexViewModelProvider);
        mapBuilder.entries.put("com.welbetec.pokedex.viewmodel.StatisticCalcViewModel", holder.statisticCalcViewModelProvider);
        // Twenty entries are always present, so the unmodifiable-map branch is always taken.
        Map map = !mapBuilder.entries.isEmpty() ? Collections.unmodifiableMap(mapBuilder.entries) : Collections.emptyMap();
        // Lookup uses Class.getName, so only a fully qualified name matching one of the keys above
        // finds a provider.
        Provider provider = (Provider) map.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        z0_2 viewModel = (z0_2) provider.get();
        // The registry is closed together with the view model.
        Closeable closeable = saveableStateHolder::close;
        LinkedHashSet linkedHashSet = viewModel.b;
        // When b is null, the registry's close is never attached to the view model.
        if (linkedHashSet != null) {
            synchronized (linkedHashSet) {
                viewModel.b.add(closeable);
            }
        }
        return viewModel;
    }
}
