/*
 * Wraps a damage class with its shown name and a mutable selected flag, so the damage-class sheet
 * can handle it through SelectableItem.
 */
package movelist;

import com.welbetec.pokedex.model.DamageClass;

import pokedex.ui.SelectableItem;

/** A row of the damage-class sheet; a null class is the "clear" row. */
public final class DamageClassItem implements SelectableItem {
    public final DamageClass damageClass;
    public final String name;
    /**
     * The only mutable field; setSelected writes it after construction.
     */
    public boolean selected;

    public DamageClassItem(DamageClass damageClass, String name, boolean selected) {
        this.damageClass = damageClass;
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
