/*
 * Relays a tap on a PokemonClanItemView to one of that view's own no-argument callbacks. Kind 0
 * goes to onItemClickListener and any other kind to onDeleteListener. The callback is read from
 * the view at tap time, and a null callback makes the tap do nothing.
 */
package app.pokedex.widget;

import android.view.View;

import com.welbetec.pokedex.view.PokemonClanItemView;

import gd.Intrinsics;

import md.Function0;

public final class PokemonClanItemClickListener implements View.OnClickListener {
    // 0 forwards to the item click callback, any other value to the delete callback.
    public final int kind;
    public final PokemonClanItemView view;

    public PokemonClanItemClickListener(PokemonClanItemView pokemonClanItemView, int kind) {
        this.kind = kind;
        this.view = pokemonClanItemView;
    }

    @Override
    public final void onClick(View clickedView) {
        PokemonClanItemView pokemonClanItemView = this.view;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter("this$0", pokemonClanItemView);
                Function0 clickListener = pokemonClanItemView.onItemClickListener;
                if (clickListener != null) {
                    clickListener.invoke();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("this$0", pokemonClanItemView);
                Function0 function0 = pokemonClanItemView.onDeleteListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
        }
    }
}
