/*
 * Abstract base for the Pokédex card and header bindings. It holds the six views they share and
 * the PokemonDex variable, which each subclass's setVariable assigns and executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.view.PokeTypeView;

public abstract class PokemonDexBaseBinding extends androidx.databinding.ViewDataBinding {

    public PokemonDex pokemonDex;
    public final CardView cardView;
    public final PokeTypeView typeView;
    public final ImageView imageView;
    public final TextView genusView;
    public final TextView nameView;
    public final TextView statsView;

    public PokemonDexBaseBinding(View view, CardView cardView, PokeTypeView typeView, ImageView imageView, TextView genusView, TextView nameView, TextView statsView) {
        // The zero count means no observable local fields are registered, which is why the
        // subclasses' onFieldChange simply returns false.
        super((Object) null, view, 0);
        this.cardView = cardView;
        this.typeView = typeView;
        this.imageView = imageView;
        this.genusView = genusView;
        this.nameView = nameView;
        this.statsView = statsView;
    }
}
