/*
 * Reads the repository's nature JSON, keyed by nature id, into NatureItem entries and replaces the
 * IV calculator's nature options with them in one assignment.
 */
package app.moves

import com.welbetec.pokedex.model.NatureItem
import com.welbetec.pokedex.model.Stats
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel
import app.download.state.PokemonTranslations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the natures into the IV calculator, on the main dispatcher in the view model's scope. */
fun launchFetchNatureList(viewModel: IndividualValueCalcViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.Main) { fetchNatureList(viewModel) }
}

internal suspend fun fetchNatureList(viewModel: IndividualValueCalcViewModel) {
    val naturesByIdJson = viewModel.repository.loadNatures()
    val results = mutableListOf<NatureItem>()

    for (key in naturesByIdJson.keys()) {
        // Keys whose value is not a JSON object are skipped.
        val json = naturesByIdJson.optJSONObject(key) ?: continue
        val increasedNick = json.optString("increasedStat")
        val decreasedNick = json.optString("decreasedStat")

        // A blank or absent nickname gives a null stat instead of a Stats lookup, since optString
        // returns an empty string for a missing field.
        val increasedStat = if (increasedNick.isBlank()) null else Stats.getByNickName(increasedNick)
        val decreasedStat = if (decreasedNick.isBlank()) null else Stats.getByNickName(decreasedNick)

        // Natures lacking a translated name are dropped, and key.toInt() expects each key to be
        // numeric.
        PokemonTranslations.getNatureName(key)?.let { name ->
            results.add(NatureItem(key.toInt(), name, increasedStat, decreasedStat))
        }
    }

    viewModel.natureOptions.value = results
}
