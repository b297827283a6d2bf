/*
 * An item shown as a named radio row, with a selected flag that drives its highlight.
 */
package pokedex.ui;

public interface SelectableItem {

    String getName();
    boolean isSelected();
    void setSelected(boolean selected);

}
