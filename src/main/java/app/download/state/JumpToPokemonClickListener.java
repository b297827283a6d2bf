/*
 * On click, posts a JumpToPokemonDetailPageMessage to the default EventBus carrying the id held in
 * a shared Ref.IntRef.
 */
package app.download.state;

import android.view.View;

import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class JumpToPokemonClickListener implements View.OnClickListener {
    /**
     * Any int is accepted: 0, 1 and every other value post the same message and differ only in the
     * parameter name used by the null check.
     */
    public final int type;
    /**
     * element is read at click time rather than at construction, so a later write to the shared
     * ref changes which Pokémon a click opens.
     */
    public final Ref.IntRef pokemon;

    public JumpToPokemonClickListener(Ref.IntRef pokemon, int type) {
        this.type = type;
        this.pokemon = pokemon;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.pokemon, "$secondMegaId");
                EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(this.pokemon.element));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.pokemon, "$firstId");
                EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(this.pokemon.element));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.pokemon, "$gigantaMaxId");
                EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(this.pokemon.element));
            }
        }
    }
}
