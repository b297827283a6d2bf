/*
 * Persists the current filter, sort direction, sort stat, keyword and selected types to the CORE
 * preference store. It then pushes shownDexes into pokedexState when they differ.
 */
package app.moves

import app.settings.CorePreferenceStore
import app.settings.PreferenceStore
import com.welbetec.pokedex.message.FilterType
import com.welbetec.pokedex.model.PokemonDex
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONArray

suspend fun PokedexViewModel.SaveFilterSettings() {
    PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", (filterState.value as FilterType).name)
    PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SELECTED_ASCENDING", ascendingState.value as Boolean)
    PreferenceStore.setInt(CorePreferenceStore.CORE, "SELECTED_SORT", sortStatState.value as Int)
    PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", keywordState.value as String)

    // Types are saved as a JSON array of enum names, such as ["FIRE","WATER"].
    val typesJson = JSONArray()
    (typesState.value as List<PokemonType>).forEach { type ->
        typesJson.put(type.name)
    }
    PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_POKEMON_TYPES", typesJson.toString())

    val currentEntries = pokedexState.value
    val currentSelection = shownDexes
    // When the shown list equals the published one, the state update is skipped.
    if (currentEntries != currentSelection) {
        // map builds a new list, so later clears of shownDexes leave the published value intact.
        pokedexState.update { currentSelection.map { (it as PokemonDex).copy() } }
    }
}
