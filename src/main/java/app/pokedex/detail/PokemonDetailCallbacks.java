/*
 * Implements DetailCallbacks by holding the detail fragment it was built with; the class declares
 * no methods of its own.
 */
package app.pokedex.detail;

import app.pokedex.widget.DetailCallbacks;

import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;

public final class PokemonDetailCallbacks implements DetailCallbacks {
  public final PokemonDetailFragment fragment;

  public PokemonDetailCallbacks(PokemonDetailFragment fragment) {
    this.fragment = fragment;
  }
}
