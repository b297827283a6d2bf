/*
 * Shows a short toast with the translated name of the type in the long-pressed cell. The name is
 * looked up by the type's id through PokemonTranslations.
 */
package app.pokedex.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.download.state.PokemonTranslations;

import kotlin.jvm.internal.Intrinsics;

public final class PokeTypeTableLongClickListener implements View.OnLongClickListener {
    public final LinearLayout bgLayout;
    public final PokeTypeTableAdapter adapter;
    public final int position;

    public PokeTypeTableLongClickListener(LinearLayout linearLayout, PokeTypeTableAdapter pokeTypeTableAdapter, int position) {
        this.bgLayout = linearLayout;
        this.adapter = pokeTypeTableAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        LinearLayout linearLayout = this.bgLayout;
        Intrinsics.checkNotNullParameter(linearLayout, "$bgLayout");
        PokeTypeTableAdapter pokeTypeTableAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(pokeTypeTableAdapter, "this$0");
        Context context = linearLayout.getContext();
        // The item is read from the adapter at press time, so the lookup uses the list's current
        // entry at the position captured when the cell was bound.
        int id = ((PokeTypeTableItem) pokeTypeTableAdapter.items.get(this.position)).pokemonType.getId();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, PokemonTranslations.INSTANCE.getPokemonType(id), 0).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
