/*
 * Routes a row click to the adapter it belongs to, chosen by kind, using the row position captured
 * when the listener was made. The radio kinds rewrite every item's selected flag so only the
 * clicked row is marked, redraw the list, then report the position and item. The card kinds pass
 * the clicked Pokémon's id to the adapter's dexConfig callback. Unknown kinds do nothing.
 */
package click;

import android.view.View;

import com.welbetec.pokedex.model.PokemonDex;

import java.util.List;

import app.pokedex.filter.SortItem;
import pokedex.ui.PokedexGridAdapter;
import pokedex.ui.PokedexSingleAdapter;
import pokedex.ui.RadioAdapter;
import pokedex.ui.SelectableItem;

/**
 * Row click of the list adapters; kind picks the adapter (the callers under the other package
 * names add theirs): 2 sort radio rows, 3 grid cards, 4 single-column cards, 5 radio rows.
 */
public final class MoveItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public MoveItemClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // Only the clicked stat stays selected; the listener hears of it after the redraw.
                app.pokedex.filter.RadioAdapter adapter = (app.pokedex.filter.RadioAdapter) this.target;
                List<SortItem> list = adapter.list;
                for (int i = 0; i < list.size(); i++) {
                    // Writing every flag, not only the new one, clears the old selection; for
                    // example, clicking position 2 of four rows leaves false, false, true, false.
                    list.get(i).selected = i == this.position;
                }
                // A full redraw is used because both the old and the new selected rows change.
                adapter.notifyDataSetChanged();
                // The position fixed at creation indexes the list as it is now; the listener runs
                // only after the flags and the redraw request.
                adapter.listener.invoke(this.position, list.get(this.position));
                return;
            }
            case 3: {
                PokedexGridAdapter adapter = (PokedexGridAdapter) this.target;
                // The item is cast to PokemonDex, and only its id is passed on.
                adapter.dexConfig.invoke(((PokemonDex) adapter.items.get(this.position)).getId());
                return;
            }
            case 4: {
                PokedexSingleAdapter adapter = (PokedexSingleAdapter) this.target;
                adapter.dexConfig.invoke(((PokemonDex) adapter.items.get(this.position)).getId());
                return;
            }
            case 5: {
                RadioAdapter adapter = (RadioAdapter) this.target;
                List items = adapter.items;
                for (int i = 0; i < items.size(); i++) {
                    ((SelectableItem) items.get(i)).setSelected(i == this.position);
                }
                adapter.notifyDataSetChanged();
                // As with kind 2, the listener is called after the flags are rewritten, so it sees
                // the new selection.
                adapter.listener.invoke(this.position, items.get(this.position));
                return;
            }
            default:
        }
    }
}
