/*
 * Holds a SavedPokemonFragment in a final field and has no behaviour of its own.
 */
package app.saved;

import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment;

final public class SavedPokemonFragmentRef {
    public final SavedPokemonFragment fragment;

    public SavedPokemonFragmentRef(SavedPokemonFragment savedPokemonFragment) {
        this.fragment = savedPokemonFragment;
    }
}
