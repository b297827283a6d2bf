package app.moves

import app.settings.CorePreferenceStore
import app.settings.PreferenceStore
import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONArray

suspend fun PokedexViewModel.SaveFilterSettings() {
    PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_FILTER", filter.value.name)
    PreferenceStore.setBoolean(CorePreferenceStore.CORE, "SELECTED_ASCENDING", ascending.value)
    PreferenceStore.setInt(CorePreferenceStore.CORE, "SELECTED_SORT", sort.value)
    PreferenceStore.setString(CorePreferenceStore.CORE, "INPUT_KEYWORD", keyword.value)

    // Types are stored as a JSON array of their names, in selection order.
    val typesJson = JSONArray()
    pokemonTypes.value.forEach { type ->
        typesJson.put(type.name)
    }
    PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_POKEMON_TYPES", typesJson.toString())

    val currentEntries = dexEntries.value
    val currentSelection = dexSelection
    // dexEntries is replaced only when the selection differs, and then with copies of each entry.
    if (currentEntries != currentSelection) {
        dexEntries.update { currentSelection.map { it.copy() } }
    }
}
