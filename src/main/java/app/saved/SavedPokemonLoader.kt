/*
 * Rebuilds the saved Pokémon list from the JSON array in the saves store. Each valid entry becomes
 * a SavedPokemon with a translated name and a sprite URL. It then switches to the main thread and
 * runs ReloadSavedPokemonJob with the new list.
 */
package app.saved

import com.welbetec.pokedex.model.SavedPokemon
import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.SavesPreferenceStore
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics

suspend fun SavedPokemonFragment.loadSavedPokemon() {
    val savedArray = SavesPreferenceStore.SAVES.getSavedPokemon()
    val list = CopyOnWriteArrayList<SavedPokemon>()
    for (i in 0 until savedArray.length()) {
        val item = savedArray.optJSONObject(i) ?: continue
        val id = item.optInt("id", -1)
        val index = item.optInt("index", -1)
        val isPined = item.optBoolean("isPined", false)
        // -1 is the fallback when a key is missing, so entries without an id or an index are
        // dropped, and entries with no translated name are skipped by the continue below.
        if (id != -1 && index != -1) {
            val name = PokemonTranslations.getPokemonName(id) ?: continue
            val imgUrl = ScreenMetrics.spriteUrl(id)
            list.add(
                SavedPokemon(
                    id,
                    index,
                    name,
                    imgUrl,
                    isPined
                )
            )
        }
    }
    withContext(Dispatchers.Main) {
        ReloadSavedPokemonJob(this@loadSavedPokemon, list, null).invokeSuspend(Unit)
    }
}
