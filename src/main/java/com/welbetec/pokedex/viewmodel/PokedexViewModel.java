/*
 * Holds the Pokédex list screen state as state flows, seeded once from CorePreferenceStore:
 * filter, selected types, sort stat, sort direction and search keyword. The full dex list and
 * three further lists are plain ArrayLists, and the static helpers rebuild shownDexes in place.
 * filterByFilterType appends a slice, filterByTypes and filterByKeyword narrow it, and
 * sortShownDexes orders it and tags each entry with the sort stat. reloadPokedex hands the whole
 * model to ReloadPokedexData on the IO dispatcher, and setSortAndAscending writes both sort flows
 * before starting that reload.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import app.settings.CorePreferenceStore;
import app.settings.PreferenceStore;

import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.repository.PokedexLoader;

import app.moves.ReloadPokedexDataKt;
import app.moves.StatComparator;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONException;

public final class PokedexViewModel extends ViewModel {

    public final PokedexLoader pokedexLoader;

    public final MutableStateFlow<List<PokemonDex>> pokedexState;
    public final MutableStateFlow<List<PokemonType>> typesState;
    public final MutableStateFlow<FilterType> filterState;
    public final MutableStateFlow sortStatState;
    public final MutableStateFlow<Boolean> ascendingState;
    public final MutableStateFlow<String> keywordState;

    /**
     * These three lists are kept apart from allDexes, so a region range in filterByFilterType
     * never includes their entries.
     */
    public final ArrayList megaDexes;
    public final ArrayList allDexes;
    public final ArrayList gigantamaxDexes;
    public final ArrayList formChangingDexes;
    public final ArrayList shownDexes;

    public final Mutex reloadMutex;

    public PokedexViewModel(PokedexLoader pokedexLoader) {
        super();
        this.pokedexLoader = pokedexLoader;
        this.pokedexState = StateFlowKt.MutableStateFlow(new ArrayList());
        this.megaDexes = new ArrayList();
        this.allDexes = new ArrayList();
        this.gigantamaxDexes = new ArrayList();
        this.formChangingDexes = new ArrayList();
        this.shownDexes = new ArrayList();

        // Stored values are read only here, and nothing in this class writes them back. A missing
        // filter key gives an empty string to getFilterType.
        PreferenceStore preferences = CorePreferenceStore.CORE;
        this.filterState = StateFlowKt.MutableStateFlow(
                FilterType.Companion.getFilterType(preferences.getString(null, "SELECTED_FILTER", ""))
        );

        ArrayList arrayList = new ArrayList();
        // Selected types are stored as JSON array text, and each element goes through getType. A
        // missing or blank value leaves the list empty, which filterByTypes treats as no type
        // filter.
        String string = preferences.getString(null, "SELECTED_POKEMON_TYPES", "");
        if (!StringsKt.isBlank(string)) {
            try {
                // Malformed text makes the JSONArray constructor throw, and that escapes this
                // constructor, so the ViewModel is not created at all.
                JSONArray jsonArray = new JSONArray(string);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    PokemonType.Companion companion = PokemonType.Companion;
                    String optString = jsonArray.optString(i);
                    arrayList.add(companion.getType(optString));
                }
            } catch (JSONException e) {
                // The parse error is passed on unchecked instead of being declared
                throw sneakyThrow(e);
            }
        }
        this.typesState = StateFlowKt.MutableStateFlow(arrayList);

        PreferenceStore sortPreferences = CorePreferenceStore.CORE;
        // With no stored value the sort stat is -1 and ascending is false, so sortShownDexes
        // starts in natural order. The keyword defaults to empty, which filterByKeyword skips.
        this.sortStatState = StateFlowKt.MutableStateFlow(PreferenceStore.getInt(sortPreferences, "SELECTED_SORT", -1));

        this.ascendingState = StateFlowKt.MutableStateFlow(sortPreferences.getBoolean("SELECTED_ASCENDING", false, null));
        this.keywordState = StateFlowKt.MutableStateFlow(sortPreferences.getString(null, "INPUT_KEYWORD", ""));

        this.reloadMutex = MutexKt.Mutex(false);
    }

    /**
     * Narrows shownDexes to entries whose lowercased name or dex number contains the trimmed,
     * lowercased keyword. A blank keyword leaves the list untouched.
     */
    public static final void filterByKeyword(PokedexViewModel model) {
        String value = (String) model.keywordState.getValue();
        if (!StringsKt.isBlank(value) && value.length() != 0) {
            String keyword = StringsKt.trim((CharSequence) value.toLowerCase(Locale.ROOT)).toString();
            ArrayList shown = model.shownDexes;
            ArrayList list = new ArrayList();
            for (Object o : shown) {
                PokemonDex dex = (PokemonDex) o;
                String name = dex.getName().toLowerCase(Locale.ROOT);
                // Matches either the name or the dex number
                if (!StringsKt.contains(name, keyword, false)) {
                    // The number is matched as a substring too, so a keyword of "25" keeps indexes
                    // 25, 125 and 250 alike.
                    String index = String.valueOf(dex.getIndex()).toLowerCase(Locale.ROOT);
                    if (!StringsKt.contains(index, keyword, false)) {
                        continue;
                    }
                }
                list.add(o);
            }
            shown.clear();
            shown.addAll(list);
        }
    }

    /**
     * Narrows shownDexes by the selected types, comparing PokemonType values rather than raw
     * strings. With two types selected, an entry having only one of them is dropped, and an empty
     * selection changes nothing.
     */
    public static final void filterByTypes(PokedexViewModel model) {
        List selectedTypes = (List) model.typesState.getValue();
        if (!selectedTypes.isEmpty()) {
            ArrayList shown = model.shownDexes;
            ArrayList list = new ArrayList();
            for (Object o : shown) {
                Iterable types = ((PokemonDex) o).getTypes();
                if (!selectedTypes.isEmpty()) {
                    ArrayList dexTypes = new ArrayList();
                    for (String type : (Iterable<String>) types) {
                        dexTypes.add(PokemonType.Companion.getType(type));
                    }
                    // Keeps only entries that have every selected type
                    if (!dexTypes.containsAll(selectedTypes)) {
                        continue;
                    }
                }
                list.add(o);
            }
            shown.clear();
            shown.addAll(list);
        }
    }

    /**
     * Orders shownDexes in place and records on every entry which stat it is sorted by, with -1 on
     * every entry when no stat is chosen.
     */
    public static final void sortShownDexes(PokedexViewModel model) {
        int sortStat = ((Number) model.sortStatState.getValue()).intValue();
        boolean ascending = (Boolean) model.ascendingState.getValue();
        ArrayList shown = model.shownDexes;
        // -1 means that no stat is selected for sorting
        if (sortStat == -1) {
            for (PokemonDex dex : (ArrayList<PokemonDex>) shown) {
                dex.setCurrentStat(-1);
            }
            // Natural order comes from PokemonDex's own comparison, and the ascending flag is
            // ignored in this branch.
            CollectionsKt.sortWith(shown, ComparisonsKt.naturalOrder());
        } else {
            // StatComparator takes both the stat index and the direction. The entries are tagged
            // with the stat after sorting.
            CollectionsKt.sortWith(shown, new StatComparator(sortStat, ascending));
            for (PokemonDex dex : (ArrayList<PokemonDex>) shown) {
                dex.setCurrentStat(sortStat);
            }
        }
    }

    /**
     * Appends the entries for the current filter to shownDexes without clearing it first, so
     * anything already there stays in front of them.
     */
    public static final void filterByFilterType(PokedexViewModel model) {
        FilterType filterType = (FilterType) model.filterState.getValue();
        ArrayList shown = model.shownDexes;
        // Ordinals 11 to 14 take the separately kept lists instead of a dex number range
        switch (filterType.ordinal()) {
            case 11:
                shown.addAll(model.megaDexes);
                return;
            case 12:
                shown.addAll(model.gigantamaxDexes);
                return;
            case 13:
                shown.addAll(model.formChangingDexes);
                return;
            case 14:
                shown.addAll(CollectionsKt.plus((java.util.Collection) model.allDexes, CollectionsKt.plus((java.util.Collection) model.formChangingDexes, CollectionsKt.plus((java.util.Collection) model.gigantamaxDexes, model.megaDexes))));
                return;
            default:
                break;
        }
        ArrayList dexes = model.allDexes;
        // Ranges are half-open: an entry is kept when from <= index < until. For KANTO that is
        // indexes 1 to 151, and 152 falls to JOHTO, because each range starts where the previous
        // one ends. until is a long so the last range can use Long.MAX_VALUE.
        int from;
        long until;
        switch (filterType) {
            case KANTO:
                from = 1;
                until = 152;
                break;
            case JOHTO:
                from = 152;
                until = 252;
                break;
            case HOENN:
                from = 252;
                until = 387;
                break;
            case SINNOH:
                from = 387;
                until = 494;
                break;
            case UNOVA:
                from = 494;
                until = 650;
                break;
            case KALOS:
                from = 650;
                until = 722;
                break;
            case ALOLA:
                from = 722;
                until = 810;
                break;
            case GALAR:
                from = 810;
                until = 899;
                break;
            case HISUI:
                from = 899;
                until = 906;
                break;
            case PALDEA:
                // No upper bound
                from = 906;
                until = Long.MAX_VALUE;
                break;
            default:
                // Any filter type that is neither in the ordinal cases nor a listed region appends
                // all of allDexes unchanged.
                shown.addAll(dexes);
                return;
        }
        ArrayList list = new ArrayList();
        for (Object o : dexes) {
            int index = ((PokemonDex) o).getIndex();
            if (from <= index && index < until) {
                list.add(o);
            }
        }
        shown.addAll(list);
    }

    public final void reloadPokedex() {
        // Returns at once. The reload runs on the IO dispatcher in viewModelScope, which is
        // cancelled when the ViewModel is cleared, and each call starts a separate coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ReloadPokedexDataKt.ReloadPokedexData(this, continuation));
    }

    public final void setSortAndAscending(int sortStat, boolean isAscending) {
        MutableStateFlow sortState;
        Object current;
        do {
            sortState = this.sortStatState;
            current = sortState.getValue();
            ((Number) current).intValue();
        } while (!sortState.compareAndSet(current, Integer.valueOf(sortStat)));
        MutableStateFlow ascending;
        Object currentAscending;
        // Like the loop above, this retries compare-and-set until the swap succeeds. The direction
        // is written separately after the sort stat, so a collector can briefly see the new stat
        // with the old direction.
        do {
            ascending = this.ascendingState;
            currentAscending = ascending.getValue();
            ((Boolean) currentAscending).booleanValue();
        } while (!ascending.compareAndSet(currentAscending, Boolean.valueOf(isAscending)));

        reloadPokedex();
    }

    /**
     * Rethrows any Throwable without a throws clause: T is inferred as RuntimeException at the
     * call site, and the erased cast lets the original exception propagate unchanged. It never
     * returns, and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
