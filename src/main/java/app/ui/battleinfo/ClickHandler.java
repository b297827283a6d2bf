/*
 * One View.OnClickListener shared by several list adapters. The mode chosen at construction
 * decides how the two stored objects are cast and what a click does with the stored position.
 * Modes 0, 2, 3 and 6 only forward the position and item to a callback held by the adapter. Mode 1
 * moves a single selection, mode 4 marks only the clicked app icon selected and reports it, mode 5
 * reports a capsule's text pair, and the default toggles a type filter. If the mode does not match
 * the objects passed in, the click fails with ClassCastException.
 */
package app.ui.battleinfo;

import android.view.View;

import com.welbetec.pokedex.model.MoveListItem;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.view.CapsuleGroupView;

import java.util.Iterator;
import java.util.List;

import app.battleinfo.collectors.CollectorAdapter;
import app.battleinfo.collectors.CollectorItem;
import app.core.LocalizedText;
import app.core.callbacks.Callback3;
import app.core.internal.ParamChecks;
import app.pokedex.commoninfo.NameDataAdapter;
import app.pokedex.commoninfo.NameDataItem;
import app.pokedex.movelist.MoveListAdapter;
import app.pokedex.widget.CapsuleGroupAdapter;
import app.pokedex.widget.MoveFilterAdapter;
import app.pokedex.widget.MoveFilterItem;
import app.pokedex.widget.PokeTypeFilterViewItem;
import app.pokedex.widget.TypeFilterAdapter;
import app.settings.handlers.AppIconAdapter;
import app.settings.handlers.AppIconItem;
import app.util.PokeTypeUtils;

public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public final int position;

    public final int mode;

    public ClickHandler(Object first, int position, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.position = position;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        int position = this.position;

        Object second = this.second;
        Object first = this.first;

        switch (mode) {
            case 0:
                PokemonListAdapter adapter = (PokemonListAdapter) first;
                PokemonExtPreview preview = (PokemonExtPreview) second;
                ParamChecks.checkNotNull("this$0", adapter);
                ParamChecks.checkNotNull("$item", preview);

                Integer integer = Integer.valueOf(position);
                // The position is boxed to an Integer before it is passed to the adapter's host
                // callback.
                adapter.host.invoke(integer, preview);
                break;
            case 1:
                CollectorItem item = (CollectorItem) first;
                CollectorAdapter collectorAdapter = (CollectorAdapter) second;
                ParamChecks.checkNotNull("$tmp", item);
                ParamChecks.checkNotNull("this$0", collectorAdapter);

                // Tapping a row that is already selected does nothing, so the selection is never
                // cleared from here.
                if (!item.selected) {
                    List<CollectorItem> items = collectorAdapter.items;

                    Iterator iterator = items.iterator();

                    // Find the item that is currently selected
                    int selectedIndex = -1;
                    // The scan runs before the clicked item is marked, so it finds the previous
                    // selection rather than the new one. If several rows were selected, the last
                    // one found wins. For example, with rows [A selected, B, C] and a tap on C at
                    // position 2, selectedIndex becomes 0, C is set and row 2 is redrawn, then A
                    // is cleared and row 0 is redrawn.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;

                        // Guards the int counter against wrapping negative on a sequence longer
                        // than Integer.MAX_VALUE.
                        if (index < 0) {
                            PokeTypeUtils.throwIndexOverflow();
                            throw null;
                        }

                        CollectorItem collectorItem = (CollectorItem) next;

                        if (collectorItem.selected) {
                            selectedIndex = index;
                        }

                        index = nextIndex;
                    }

                    item.selected = true;
                    collectorAdapter.notifyItemChanged(position);

                    if (selectedIndex != -1) {
                        ((CollectorItem) items.get(selectedIndex)).selected = false;
                        collectorAdapter.notifyItemChanged(selectedIndex);
                    }
                }

                break;
            case 2:
                NameDataAdapter nameDataAdapter = (NameDataAdapter) first;
                NameDataItem nameDataItem = (NameDataItem) second;
                ParamChecks.checkNotNull("this$0", nameDataAdapter);
                ParamChecks.checkNotNull("$item", nameDataItem);

                Integer integer2 = Integer.valueOf(position);
                nameDataAdapter.host.invoke(integer2, nameDataItem);
                break;
            case 3:
                MoveListAdapter moveListAdapter = (MoveListAdapter) first;
                MoveListItem moveListItem = (MoveListItem) second;
                ParamChecks.checkNotNull("this$0", moveListAdapter);
                ParamChecks.checkNotNull("$item", moveListItem);

                Integer integer3 = Integer.valueOf(position);
                moveListAdapter.host.invoke(integer3, moveListItem);
                break;
            case 4:
                AppIconAdapter appIconAdapter = (AppIconAdapter) first;
                AppIconItem appIconItem = (AppIconItem) second;
                ParamChecks.checkNotNull("this$0", appIconAdapter);
                ParamChecks.checkNotNull("$tmp", appIconItem);

                Iterator iterator2 = appIconAdapter.items.iterator();

                int index2 = 0;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    int nextIndex = index2 + 1;

                    if (index2 < 0) {
                        PokeTypeUtils.throwIndexOverflow();
                        throw null;
                    }

                    AppIconItem appIconItem2 = (AppIconItem) next;

                    // Every icon's flag is rewritten, so only the icon at position ends up
                    // selected. For position 1 among three icons the flags become false, true,
                    // false, and a position outside the list leaves all of them false.
                    appIconItem2.selected = index2 == position;
                    index2 = nextIndex;
                }

                // The whole list is refreshed because any row may have changed. The callback then
                // receives the clicked item itself, not its index.
                appIconAdapter.notifyDataSetChanged();
                appIconAdapter.onItemClick.invoke(appIconItem);
                break;
            case 5:
                CapsuleGroupView capsuleGroupView = (CapsuleGroupView) first;
                CapsuleGroupAdapter capsuleGroupAdapter = (CapsuleGroupAdapter) second;
                ParamChecks.checkNotNull("this$0", capsuleGroupView);
                ParamChecks.checkNotNull("this$1", capsuleGroupAdapter);

                Callback3 onItemClickedMethod = capsuleGroupView.getOnItemClickedMethod();

                // With no callback set the click is ignored. Otherwise position must be valid in
                // the adapter's items, or get throws IndexOutOfBoundsException.
                if (onItemClickedMethod != null) {
                    Integer integer4 = Integer.valueOf(position);

                    List<LocalizedText> items2 = capsuleGroupAdapter.items;
                    // The callback receives the position and both parts of the LocalizedText
                    // stored at that position.
                    onItemClickedMethod.invoke(integer4, items2.get(position).first, items2.get(position).second);
                }

                break;
            case 6:
                MoveFilterAdapter moveFilterAdapter = (MoveFilterAdapter) first;
                MoveFilterItem moveFilterItem = (MoveFilterItem) second;
                ParamChecks.checkNotNull("this$0", moveFilterAdapter);
                ParamChecks.checkNotNull("$tmpItem", moveFilterItem);

                // Only forwards the click. Unlike the default mode, no selection state changes
                // here.
                moveFilterAdapter.listener.invoke(position, moveFilterItem);
                break;
            default:
                PokeTypeFilterViewItem pokeTypeFilterViewItem = (PokeTypeFilterViewItem) first;
                TypeFilterAdapter typeFilterAdapter = (TypeFilterAdapter) second;
                ParamChecks.checkNotNull("$tmpItem", pokeTypeFilterViewItem);
                ParamChecks.checkNotNull("this$0", typeFilterAdapter);

                // The flag is flipped before notifying and calling the listener, so the listener
                // sees the new state. Two taps restore the original state.
                pokeTypeFilterViewItem.selected ^= true;
                typeFilterAdapter.notifyItemChanged(position);

                typeFilterAdapter.listener.invoke(position, pokeTypeFilterViewItem);
                break;
        }
    }

    /**
     * Stores the same four fields as the other constructor. The two constructors differ only in
     * where position sits in the argument list.
     */
    public ClickHandler(Object first, Object second, int position, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
