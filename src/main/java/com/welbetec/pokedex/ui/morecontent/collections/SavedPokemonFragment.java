/*
 * Shows saved entries in the base collection layout. The adapter is built over the same list that
 * persistSavedPokemon serialises, so what it shows is what gets written. onViewCreated attaches
 * the adapter and swipe helper, then loads the saved entries on the IO dispatcher. onResume shows
 * a swipe guide the first time only, and persistSavedPokemon stores the list as JSON in the saves
 * store.
 */
package com.welbetec.pokedex.ui.morecontent.collections;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.SavedPokemon;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.saved.SavedPokemonSwipeCallback;
import app.saved.SavedPokemonAdapter;
import app.saved.SavedPokemonActionHandler;
import app.saved.SavedPokemonFragmentRef;
import app.saved.SavedPokemonLoaderKt;

import app.settings.PreferenceStore;
import app.settings.SavesPreferenceStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.state.UiUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SavedPokemonFragment extends BaseCollectionFragment {
    public final SavedPokemonAdapter adapter;
    public final ItemTouchHelper swipeHelper;
    /**
     * Created by the field initializer before the constructor body runs, so the adapter below
     * receives a non-null list.
     */
    public final ArrayList savedPokemon = new ArrayList();
    public SavedPokemonFragment() {
        // Three action handlers share this fragment and differ only in codes 0, 1 and 2; the
        // adapter takes the first two.
        SavedPokemonAdapter savedPokemonAdapter = new SavedPokemonAdapter(this.savedPokemon, new SavedPokemonActionHandler(this, 0), new SavedPokemonActionHandler(this, 1));
        this.adapter = savedPokemonAdapter;
        // The swipe callback gets the adapter, a reference to this fragment and the third handler.
        this.swipeHelper = new ItemTouchHelper(new SavedPokemonSwipeCallback(savedPokemonAdapter, new SavedPokemonFragmentRef(this), new SavedPokemonActionHandler(this, 2)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The swipe guide is shown only once
        PreferenceStore store = SavesPreferenceStore.SAVES;
        // The flag is written before the dialog is shown and nothing here clears it, so a failed
        // show is never retried.
        if (store.getBoolean("SEEN_SWIPE_GUILD", false, null)) {
            return;
        }
        PreferenceStore.setBoolean(store, "SEEN_SWIPE_GUILD", true);
        SwipeGuideDialog swipeGuideDialog = new SwipeGuideDialog();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Uses the child manager, so the dialog belongs to this fragment rather than to the
        // activity.
        swipeGuideDialog.showIfNotShown(childFragmentManager);
    }

    @Override // com.welbetec.pokedex.ui.morecontent.collections.BaseCollectionFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super must run first, because it is what fills recyclerView from the layout.
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        // Attached after the adapter is set, so swipes act on rows that the adapter has bound.
        this.swipeHelper.attachToRecyclerView(this.recyclerView);
        // Loading runs on the IO dispatcher inside the lifecycle scope, with this fragment passed
        // to the loader.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SavedPokemonLoaderKt.loadSavedPokemon(this, (Continuation) continuation));
    }

    @Override // com.welbetec.pokedex.ui.morecontent.collections.BaseCollectionFragment
    public final String getTitle() {
        String string = requireContext().getString(R.string.pokedex_saved_pokemon);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…ng.pokedex_saved_pokemon)");
        return string;
    }

    // Stores the order and pin state of the saved list
    public final void persistSavedPokemon() {
        try {
            JSONArray array = new JSONArray();
            Iterator it = this.savedPokemon.iterator();
            while (it.hasNext()) {
                SavedPokemon pokemon = (SavedPokemon) it.next();
                array.put(new JSONObject().put("id", pokemon.getId()).put("index", pokemon.getIndex()).put("isPined", pokemon.isPined()));
            }
            SavesPreferenceStore savesPreferenceStore = SavesPreferenceStore.SAVES;
            String json = array.toString();
            Intrinsics.checkNotNullExpressionValue(json, "res.toString()");
            // Replaces the previous stored value completely, so an empty list writes "[]".
            PreferenceStore.setString(savesPreferenceStore, "SAVED_POKEMON", json);
        } catch (Throwable th) {
            // Any JSON error is rethrown unchanged rather than wrapped; the call's return value is
            // never used.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked exception be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
