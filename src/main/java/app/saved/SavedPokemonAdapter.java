/*
 * Adapter that shows saved Pokémon rows and lets them be reordered by drag. onCreateViewHolder
 * inflates one row layout per holder, the binders fill it from the item at the same position in
 * pokemons, and onItemMove reorders that same list in place and notifies the RecyclerView. A click
 * on a row's container passes its SavedPokemon to onItemSelected.
 */
package app.saved;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.state.UiUtils;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.SavedPokemon;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class SavedPokemonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Read by the binders and reordered by onItemMove; the constructor stores the list it is given
     * without copying it, so changes made through that list elsewhere show up here after a notify
     * call.
     */
    public final List pokemons;
    public final Function1 onPinToggle;
    public final Function1 onItemSelected;

    public SavedPokemonAdapter(ArrayList pokemons, SavedPokemonActionHandler onPinToggle, SavedPokemonActionHandler onItemSelected) {
        this.pokemons = pokemons;
        this.onPinToggle = onPinToggle;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final int getItemCount() {
        return this.pokemons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedPokemonViewHolder savedPokemonViewHolder = (SavedPokemonViewHolder) holder;
        SavedPokemon savedPokemon = (SavedPokemon) this.pokemons.get(position);
        TextView textView = savedPokemonViewHolder.nameText;
        // Each view is null-checked because the holder's findViewById lookups yield null when the
        // layout lacks that id.
        if (textView != null) {
            textView.setText(savedPokemon.getName());
        }
        ImageView imageView = savedPokemonViewHolder.spriteView;
        if (imageView != null) {
            UiUtils.loadImageInto(imageView, savedPokemon.getSprite());
        }
        ImageView imageView2 = savedPokemonViewHolder.pinView;
        if (imageView2 != null) {
            imageView2.setVisibility(savedPokemon.isPined() ? 0 : 8);
        }
        TextView textView2 = savedPokemonViewHolder.indexText;
        if (textView2 != null) {
            // Pads the index to three digits: 7 becomes "#007", 42 becomes "#042", and 100 or more
            // gets no padding, as in "#151".
            textView2.setText(savedPokemon.getIndex() < 10 ? "#00" + savedPokemon.getIndex() : savedPokemon.getIndex() < 100 ? "#0" + savedPokemon.getIndex() : "#" + savedPokemon.getIndex());
        }
        View view = savedPokemonViewHolder.container;
        if (view != null) {
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it held before.
            view.setOnClickListener(v -> this.onItemSelected.invoke(savedPokemon));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        SavedPokemonViewHolder savedPokemonViewHolder = (SavedPokemonViewHolder) holder;
        // Only the last payload is checked: with [ModifyPin] just the pin icon is updated, while
        // an empty list or any other last payload falls back to the full bind.
        if (list.isEmpty() || list.get(CollectionsKt.getLastIndex(list)) != SavedPokemonPayload.ModifyPin) {
            onBindViewHolder(savedPokemonViewHolder, position);
            return;
        }
        SavedPokemon savedPokemon = (SavedPokemon) this.pokemons.get(position);
        ImageView imageView = savedPokemonViewHolder.pinView;
        if (imageView != null) {
            imageView.setVisibility(savedPokemon.isPined() ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pokedex_layout_item_saved_pokemon, recyclerView, false);
        return new SavedPokemonViewHolder(inflate);
    }

    public final void onItemMove(int fromPosition, int toPosition) {
        List list = this.pokemons;
        // Shift the item one slot at a time towards its new position.
        if (fromPosition < toPosition) {
            int current = fromPosition;
            while (true) {
                Collections.swap(list, current, current + 1);
                if (current + 1 == toPosition) {
                    break;
                } else {
                    current++;
                }
            }
        } else if (toPosition + 1 <= fromPosition) {
            int current = fromPosition;
            while (true) {
                Collections.swap(list, current, current - 1);
                if (current == toPosition + 1) {
                    break;
                } else {
                    --current;
                }
            }
        }
        // The notify follows the swaps so the RecyclerView animates a move that already matches
        // the data.
        notifyItemMoved(fromPosition, toPosition);
    }
}
