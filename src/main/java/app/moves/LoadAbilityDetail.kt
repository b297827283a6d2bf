/*
 * Builds the detail for one ability and publishes it to selectedAbility. It fetches the ability's
 * JSON and turns each listed Pokémon index into a preview taken from one of four PokedexCache
 * maps. It then sorts those previews and reads the localized flavor text from the shared
 * translation cache. A missing source, text entry or ability name ends the call with no update.
 */
package app.moves

import app.download.state.LocaleSettings
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import app.download.state.TranslationFile
import com.welbetec.pokedex.model.AbilityDetail
import com.welbetec.pokedex.model.PokemonBasicPreview
import com.welbetec.pokedex.viewmodel.AbilityViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import app.cache.PokedexCache
import kotlin.coroutines.Continuation

class LoadAbilityDetail(viewModel: AbilityViewModel, abilityId: String, unused: Continuation<*>?) : SuspendJob({ viewModel.LoadAbilityDetail(abilityId) })

private suspend fun AbilityViewModel.LoadAbilityDetail(abilityId: String) {
    val source = repository.getAbility(abilityId) ?: return

    val holders = mutableListOf<PokemonBasicPreview>()

    source.optJSONArray("pokemon")?.let { array ->
        for (i in 0 until array.length()) {
            val pokeIndex = array.optInt(i)

            // Maps are tried in this order and the first hit wins. An index absent from all four
            // is skipped, so it adds no preview.
            val nationalEntry =
                PokedexCache.pokedex[pokeIndex]
                    ?: PokedexCache.formChanging[pokeIndex]
                    ?: PokedexCache.mega[pokeIndex]
                    ?: PokedexCache.gigantamax[pokeIndex]
                    ?: continue

            // A Pokémon without a translated name is still listed, as "Unknown".
            val rawName = PokemonTranslations.getPokemonName(pokeIndex) ?: "Unknown"
            val nationalName = rawName

            holders.add(
                PokemonBasicPreview(
                    nationalEntry.id,
                    nationalEntry.index,
                    nationalName,
                    ScreenMetrics.spriteUrl(pokeIndex)
                )
            )
        }
    }

    // Orders by id, and equal ids fall back to alphabetical name. For example, ids 5 "Zed" and 5
    // "Abe" come out as Abe, then Zed.
    holders.sortWith(
        compareBy<PokemonBasicPreview> { it.id }
            .thenBy  { it.name }
    )

    val ability = PokemonTranslations
    val localized = ability.cache
    // Flavor texts are loaded lazily into slot 6 of the shared translation cache.
    synchronized(ability) {
        // The null check sits inside the lock, so concurrent loads parse the asset file only once.
        if (localized[6] == null) {
            localized[6] = JSONObject(ScreenMetrics.readAssetText(TranslationFile.AbilityFlavorTexts.path))
        }
    }
    val language = LocaleSettings.getLanguageTag()
    // optString does not yield null for an absent language key, so the return is reached only when
    // the ability has no object in the flavor-text file.
    val effectText =
        localized[6]?.optJSONObject(abilityId)
            ?.optString(language) ?: return

    val abilityLabel = ability.getAbilityName(abilityId) ?: return

    selectedAbility.update {
        AbilityDetail(
            abilityId,
            abilityLabel,
            effectText,
            holders
        )
    }
}
