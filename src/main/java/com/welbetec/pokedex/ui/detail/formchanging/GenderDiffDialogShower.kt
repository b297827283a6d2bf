/*
 * Looks up the gender-difference text for a Pokémon id and, only when one exists, shows it in a
 * dialog that receives the text under the "DESC" argument key. launchGenderDiffDialog runs this
 * suspending lookup in the fragment's lifecycle scope, so the coroutine is cancelled with the
 * fragment.
 */
package com.welbetec.pokedex.ui.detail.formchanging

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.download.state.PokemonTranslations

suspend fun showGenderDiffDialog(
    id: Int,
    fragment: GenderDifferencesFragment,
) {
    PokemonTranslations.getGenderDifference(id)?.let {
        val bundle = Bundle()
        bundle.putString("DESC", it)
        val dialog = GenderDifferencesFragment.GenderDiffDialog()
        dialog.arguments = bundle
        dialog.showIfNotShown(fragment.childFragmentManager)
    }
}

/** The tips button of the gender-differences page: loads the description, then shows it. */
fun launchGenderDiffDialog(id: Int, fragment: GenderDifferencesFragment) {
    fragment.lifecycleScope.launch { showGenderDiffDialog(id, fragment) }
}
