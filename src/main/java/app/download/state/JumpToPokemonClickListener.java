package app.download.state;

import android.view.View;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;

import events.EventBus;

import lambdas.PokemonEntry;

import runtime.Intrinsics;

public final class JumpToPokemonClickListener implements View.OnClickListener {
    public final int type;
    public final PokemonEntry pokemon;

    public JumpToPokemonClickListener(PokemonEntry pokemon, int type) {
        this.type = type;
        this.pokemon = pokemon;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // All branches post the same message with pokemon.id. They differ only in the
        // captured-variable name used in the null check: 0 second mega, 1 first id, anything else
        // gigantamax.
        switch(this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter("$secondMegaId", this.pokemon);
                EventBus.getInstance().post(new JumpToPokemonDetailPageMessage(this.pokemon.id));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("$firstId", this.pokemon);
                EventBus.getInstance().post(new JumpToPokemonDetailPageMessage(this.pokemon.id));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("$gigantaMaxId", this.pokemon);
                EventBus.getInstance().post(new JumpToPokemonDetailPageMessage(this.pokemon.id));
            }
        }
    }
}
