/*
 * Implemented by adapters whose whole item list is replaced in one call.
 */
package pokedex.ui;

import java.util.List;

public interface ItemListReceiver {

    void setItems(List items);

}
