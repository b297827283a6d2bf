/*
 * Wraps a type with its shown name and a mutable selected flag, so the type sheet can handle it
 * through SelectableItem.
 */
package movelist;

import com.welbetec.pokedex.model.PokemonType;

import pokedex.ui.SelectableItem;

/** A row of the type sheet; a null type is the "clear" row. */
public final class PokemonTypeItem implements SelectableItem {
    public final PokemonType type;
    public final String name;
    /**
     * The only mutable field; setSelected writes it after construction.
     */
    public boolean selected;

    public PokemonTypeItem(PokemonType type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
