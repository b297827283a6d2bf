package com.welbetec.pokedex.ui.pokedex.pokedetail

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.navigation.NavDirections
import com.welbetec.pokedex.R

/**
 * Navigation directions from the Pokémon detail screen, as the nav graph declares them.
 */
object PokemonDetailFragmentDirections {
    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** Another Pokémon's detail (the global action), argument "id". */
    fun actionPokemonDetailFragmentSelf(id: Int): NavDirections =
        Directions(R.id.pokedex_action_pokedex_pokemondetailfragment, bundleOf("id" to id))

    /** The form-changing page, argument "ids". */
    fun actionPokemonDetailFragmentToFormChanging(ids: IntArray): NavDirections =
        Directions(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_pokemonformchangingfragment, bundleOf("ids" to ids))
}
