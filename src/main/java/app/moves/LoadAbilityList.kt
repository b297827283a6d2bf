/*
 * Rebuilds allAbilities from the keys of the repository's ability JSON, keeping only keys whose
 * translated name is non-blank. It then sorts the list and publishes copies to abilities. The
 * pendingRequests lock makes filtering wait for a complete list.
 */
package app.moves

import app.download.state.PokemonTranslations
import app.pokedex.commoninfo.NameDataItem
import com.welbetec.pokedex.viewmodel.AbilityListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class LoadAbilityList(viewModel: AbilityListViewModel, unused: Continuation<*>?) : SuspendJob({ viewModel.LoadAbilityList() })

private suspend fun AbilityListViewModel.LoadAbilityList() {
    pendingRequests.withLock {
        allAbilities.clear()

        val abilitiesRoot = abilityRepository.loadAbilities()
        val keys = abilitiesRoot.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            // Keys must be numeric; otherwise toInt throws.
            val index = key.toInt()

            val english = PokemonTranslations.getAbilityName(key)?.takeIf(String::isNotBlank) ?: continue
            allAbilities.add(NameDataItem(index, english, null))
        }

        // Highest id comes first, and ties are broken by name. For example, ids 1, 3, 2 end up as
        // 3, 2, 1.
        allAbilities.sortWith(compareByDescending<NameDataItem>(NameDataItem::id).thenBy(NameDataItem::name))

        abilities.update { (allAbilities as List<NameDataItem>).map(NameDataItem::copy) }
    }
}
