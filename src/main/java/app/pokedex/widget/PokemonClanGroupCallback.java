/*
 * A no-argument callback bound to one member position of a PokemonClanGroupView. Kind 0 reports a
 * click on that member to the view's click listener. Any other kind reports a deletion to its
 * delete listener. A listener that is null when the callback runs is skipped.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.view.PokemonClanGroupView;

import ad.Unit;

import md.Function0;
import md.Function1;

import nd.Lambda;

public final class PokemonClanGroupCallback extends Lambda implements Function0 {
    // 0 reports a click on the member, any other value reports its deletion.
    public final int kind;
    public final PokemonClanGroupView view;
    public final int position;

    public PokemonClanGroupCallback(PokemonClanGroupView pokemonClanGroupView, int position, int kind) {
        // 0 is the function's arity, as passed to Lambda.
        super(0);
        this.kind = kind;
        this.view = pokemonClanGroupView;
        this.position = position;
    }

    /**
     * The listener is fetched from the view at call time, so a listener set after this callback
     * was built is still used.
     */
    public final void dispatch() {
        int kind = this.kind;
        int position = this.position;
        PokemonClanGroupView pokemonClanGroupView = this.view;
        switch (kind) {
            case 0:
                Function1<Integer, Unit> onClickItemListener = pokemonClanGroupView.getOnClickItemListener();
                if (onClickItemListener != null) {
                    onClickItemListener.invoke(Integer.valueOf(position));
                    return;
                }
                return;
            default:
                Function1<Integer, Unit> onDeleteItemListener = pokemonClanGroupView.getOnDeleteItemListener();
                if (onDeleteItemListener != null) {
                    onDeleteItemListener.invoke(Integer.valueOf(position));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = Unit.INSTANCE;
        // Both kinds take the same path: dispatch picks the listener, and Unit is returned.
        switch (kind) {
            case 0:
                dispatch();
                return obj;
            default:
                dispatch();
                return obj;
        }
    }
}
