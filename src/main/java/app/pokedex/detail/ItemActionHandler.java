/*
 * Two-argument callback whose action is chosen by kind, with target cast to a different owner in
 * each branch. Kinds 0 and 1 post the chosen version group or filter on the default MessageBus and
 * close the owning fragment; 2 undoes a dismissed filter capsule on PokedexFragment; 3 records a
 * sort choice; 4 keeps single or paired type selection in PokeTypeFilterView; 5 compares two
 * MovePreview entries by learn level. Any other kind folds a coroutine context element, checking
 * that emissions come from the collector's own job. Click kinds return UnitValue, while 5 and the
 * fold return an int.
 */
package app.pokedex.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pokedex.filter.FilterItem;
import app.pokedex.filter.SortItem;
import app.pokedex.widget.CapsuleDismissItem;
import app.pokedex.widget.PokeTypeFilterViewItem;

import checks.RuntimeChecks;

import collections.ListHelpers;

import com.welbetec.pokedex.message.FilterMessage;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.message.UpdateVersionGroupMessage;
import com.welbetec.pokedex.model.MovePreview;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.pokedex.pokedetail.VersionGroupsFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.FilterFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.SortFragment;
import com.welbetec.pokedex.view.PokeTypeFilterView;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel;

import coroutines.context.ContextElement;
import coroutines.context.ContextKey;

import events.MessageBus;

import flow.SafeFlowCollector;

import functions.BiCallback;
import functions.Callback;

import jobs.CoroutineJob;
import jobs.JobImpl;
import jobs.JobKey;
import jobs.ParentHandle;

import lambdas.LambdaBase;

import recycler.layout.AdapterRefresher;

import scopes.ScopedJob;

import state.ObservableValue;

import text.StringHelpers;

import unit.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemActionHandler extends LambdaBase implements BiCallback {
  public final int kind;
  public final Object target;

  public ItemActionHandler(final int kind, final Object target) {
    super(2);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final UnitValue done = UnitValue.INSTANCE;
    switch (kind) {
      case 0: {
        ((Number) p1).intValue();
        final VersionGroupItem item = (VersionGroupItem) p2;
        RuntimeChecks.checkParameter("item", item);
        // The message is posted before handleBackPressed runs on the owning fragment.
        MessageBus.getDefault().post(new UpdateVersionGroupMessage(item.versionGroup));
        ((VersionGroupsFragment) target).handleBackPressed();
        return done;
      }
      case 1: {
        ((Number) p1).intValue();
        final FilterItem item = (FilterItem) p2;
        RuntimeChecks.checkParameter("item", item);
        MessageBus.getDefault().post(new FilterMessage(item.filterType));
        ((FilterFragment) target).handleBackPressed();
        return done;
      }
      case 2: {
        ((Number) p1).intValue();
        final CapsuleDismissItem item = (CapsuleDismissItem) p2;
        RuntimeChecks.checkParameter("item", item);
        // The three capsule fields are handled independently: type, sort position and filter text.
        final PokemonType type = item.pokemonType;
        if (type != null) {
          final PokedexFragment pokedexFragment = (PokedexFragment) target;
          final int defaultPosition = PokedexFragment.defaultPosition;

          final PokedexViewModel positionReference = pokedexFragment.getViewModel();

          ObservableValue updateList;
          Object currentList;
          ArrayList updatedList;
          // Retry until the list is swapped without a concurrent change
          do {
            // The holder and its value are re-read on every pass, so a retry starts from the
            // latest list.
            updateList = positionReference.selectedTypes;
            currentList = updateList.getValue();
            // A copy is edited so the current list is never mutated; compareAndSet then succeeds
            // only if the holder still holds currentList.
            updatedList = ListHelpers.toMutableList((Collection) updateList.getValue());
            updatedList.remove(type);
          } while (!updateList.compareAndSet(currentList, updatedList));
          // Refresh runs once, after the swap succeeded.
          positionReference.refresh();
        }
        final Integer sortPosition = item.sortPosition;
        // The test reduces to sortPosition being non-null and not -1: a position of 2 resets the
        // sort with updateSort(-1, true), while null or -1 leave it.
        if ((sortPosition == null || sortPosition.intValue() != -1) && sortPosition != null) {
          final PokedexFragment pokedexFragment = (PokedexFragment) target;
          sortPosition.intValue();
          final int defaultPosition = PokedexFragment.defaultPosition;
          pokedexFragment.getViewModel().updateSort(-1, true);
        }
        // A non-null filter text reopens the filter dialog, seeded with the view model's current
        // filter type name; a null filter type fails checkParameter before the dialog is built.
        if (item.filterText != null) {
          final int filterDefaultPosition = FilterFragment.defaultPosition;

          final PokedexFragment pokedexFragment = (PokedexFragment) target;
          final int defaultPosition = PokedexFragment.defaultPosition;

          final PokedexViewModel positionReferences = pokedexFragment.getViewModel();
          final FilterType filterType = (FilterType) positionReferences.filterType.getValue();
          RuntimeChecks.checkParameter("filterType", filterType);
          final Bundle arguments = new Bundle();
          arguments.putString("CURRENT_FILTER_TYPE", filterType.name());
          final FilterFragment dialog = new FilterFragment();
          dialog.setArguments(arguments);
          final FragmentManager manager = pokedexFragment.getChildFragmentManager();
          RuntimeChecks.checkExpression("childFragmentManager", manager);
          dialog.showOnce(manager);
        }
        return done;
      }
      case 3: {
        // Only the position is used; the SortItem is checked but otherwise ignored.
        final int position = ((Number) p1).intValue();
        RuntimeChecks.checkParameter("<anonymous parameter 1>", (SortItem) p2);
        final SortFragment fragment = (SortFragment) target;
        fragment.selectedPosition = position;
        fragment.enableConfirmButton();
        return done;
      }
      case 4: {
        final int clickedIndex = ((Number) p1).intValue();
        final PokeTypeFilterViewItem item = (PokeTypeFilterViewItem) p2;
        RuntimeChecks.checkParameter("item", item);
        final PokeTypeFilterView view = (PokeTypeFilterView) target;
        final RecyclerView recyclerView = view.recyclerView;
        final List items = view.items;

        // Mode 0 keeps one selection and mode 1 up to two; any other mode changes no index but
        // still notifies the callback.
        switch (view.mode) {
          case 0: {
            // item.selected is read as the clicked item's current state; deselecting clears the
            // tracked index.
            if (!item.selected) {
              view.firstSelectedIndex = -1;
              break;
            }
            final int index = view.firstSelectedIndex;
            // The previously selected item is unselected and redrawn; with no RecyclerView or
            // adapter only the model flag changes.
            if (index != -1) {
              ((PokeTypeFilterViewItem) items.get(index)).selected = false;
              if (recyclerView != null) {
                final AdapterRefresher adapter = recyclerView.getAdapter();
                if (adapter != null) {
                  adapter.notifyItemChanged(view.firstSelectedIndex);
                }
              }
            }
            view.firstSelectedIndex = clickedIndex;
            break;
          }
          case 1: {
            if (item.selected) {
              // Example: with first 2 and second 5, selecting 7 unselects and redraws item 2, then
              // shifts to first 5 and second 7.
              if (view.firstSelectedIndex == -1 && view.secondSelectedIndex == -1) {
                view.firstSelectedIndex = clickedIndex;
              } else if (view.secondSelectedIndex == -1) {
                view.secondSelectedIndex = clickedIndex;
              } else {
                final int firstIndex = view.firstSelectedIndex;
                final int oldSecondIndex = view.secondSelectedIndex;

                final PokeTypeFilterViewItem firstItem = (PokeTypeFilterViewItem) items.get(firstIndex);
                firstItem.selected = false;
                if (recyclerView != null) {
                  final AdapterRefresher recyclerViewAdapter = recyclerView.getAdapter();
                  if (recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyItemChanged(view.firstSelectedIndex);
                  }
                }
                view.firstSelectedIndex = oldSecondIndex;
                view.secondSelectedIndex = clickedIndex;
              }
            } else {
              // Deselecting the first promotes the second to first; deselecting an untracked index
              // leaves both unchanged.
              if (view.firstSelectedIndex == clickedIndex) {
                view.firstSelectedIndex = view.secondSelectedIndex;
                view.secondSelectedIndex = -1;
              } else if (view.secondSelectedIndex == clickedIndex) {
                view.secondSelectedIndex = -1;
              }
            }
            break;
          }
        }
        // The listener, if set, receives view.getSelected() after every click in either mode.
        final Callback callback = view.onSelectionChangedCallback;
        if (callback != null) {
          final List selected = view.getSelected();
          callback.invoke(selected);
        }
        return done;
      }
      case 5: {
        final MovePreview preview1 = (MovePreview) p1;
        final MovePreview preview2 = (MovePreview) p2;
        final String level1 = ((MovePreview) preview1).getLearnAtLevel();
        final String level2 = preview2.getLearnAtLevel();
        // Both levels must share the prefix to use compareVersionStrings; a mixed pair such as an
        // LV and a TM entry falls through to the later steps.
        if (StringHelpers.startsWith(level1, "LV", false) && StringHelpers.startsWith(level2, "LV", false)) {
          return PokemonMoveViewModel.compareVersionStrings((PokemonMoveViewModel) target, "LV", level1, level2);
        }
        if (StringHelpers.startsWith(level1, "TM", false) && StringHelpers.startsWith(level2, "TM", false)) {
          return PokemonMoveViewModel.compareVersionStrings((PokemonMoveViewModel) target, "TM", level1, level2);
        }
        if (StringHelpers.startsWith(level1, "TR", false) && StringHelpers.startsWith(level2, "TR", false)) {
          return PokemonMoveViewModel.compareVersionStrings((PokemonMoveViewModel) target, "TR", level1, level2);
        }
        // Two entries that both contain a parenthesis are compared by compareVersionStrings with
        // "(" as the marker.
        if (StringHelpers.contains(level1, "(") && StringHelpers.contains(level2, "(")) {
          return PokemonMoveViewModel.compareVersionStrings((PokemonMoveViewModel) target, "(", level1, level2);
        }
        try {
          // Plain numbers compare by difference, so 12 against 7 gives 5; if either fails to
          // parse, as with an LV against a TM entry, the strings compare lexicographically.
          return Integer.parseInt(level1) - Integer.parseInt(level2);
        } catch (final NumberFormatException unused) {
          return level1.compareTo(level2);
        }
      }
      default: {
        final int intValue = ((Number) p1).intValue();
        // Folds one context element: p1 is the running count and p2 the element.
        final ContextElement state = (ContextElement) p2;
        final ContextKey key = state.getKey();
        final ContextElement value = ((SafeFlowCollector) target).collectContext.get(key);
        if (key != JobKey.KEY) {
          // A non-job element must be the very instance the collector's context holds, giving
          // count plus one (2 becomes 3); otherwise Integer.MIN_VALUE is returned as the running
          // count.
          return state != value ? Integer.MIN_VALUE : intValue + 1;
        }
        final CoroutineJob expectedParent = (CoroutineJob) value;
        CoroutineJob firstParent = null;
        CoroutineJob element = (CoroutineJob) state;
        // Walk up through scoped jobs to the first real parent
        while (element != null) {
          // The walk stops at the expected job or at the first job that is not a ScopedJob; a
          // missing parent handle ends it with null.
          if (element == expectedParent || !(element instanceof ScopedJob)) {
            firstParent = element;
            break;
          }
          final ParentHandle parent = (ParentHandle) JobImpl.parentHandleUpdater.get((JobImpl) element);
          if (parent != null) {
            element = parent.getParent();
            continue;
          }
          element = null;
        }
        // Any other result means the value came from a different coroutine, so the fold throws.
        if (firstParent != expectedParent) {
          final String msg = "Flow invariant is violated:\n\t\t"
              + "Emission from another coroutine is detected.\n\t\t"
              + "Child of " + firstParent + ", expected child of " + expectedParent
              + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
          throw new IllegalStateException(msg.toString());
        }
        // When the collector's context has no job, the walk must also have ended at null, and the
        // count is not incremented.
        if (expectedParent == null) {
          return intValue;
        }
        return intValue + 1;
      }
    }
  }
}
