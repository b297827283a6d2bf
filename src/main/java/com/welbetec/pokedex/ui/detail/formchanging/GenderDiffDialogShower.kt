package com.welbetec.pokedex.ui.detail.formchanging

import android.os.Bundle

import app.download.state.PokemonTranslations

suspend fun showGenderDiffDialog(
    id: Int,
    fragment: GenderDifferencesFragment,
) {
    // Nothing is shown when the id has no gender-difference text.
    PokemonTranslations.getGenderDifference(id)?.let {
        val bundle = Bundle()
        // The dialog reads its text under this key.
        bundle.putString("DESC", it)
        val dialog = GenderDifferencesFragment.GenderDiffDialog()
        dialog.arguments = bundle
        dialog.showIfNotShown(fragment.childFragmentManager)
    }
}
