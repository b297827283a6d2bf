/*
 * One click listener class serves several buttons of the Pokémon detail screen, with type choosing
 * the action. Type 0 sends a back press and 1 opens the Pokédex. Type 2 saves the shown Pokémon,
 * or opens the saved list if it is already saved. Type 3 opens the home images dialog, and any
 * other type opens the saved list. Saved Pokémon are kept as a JSON array of id and index objects,
 * stored as one string under SAVED_POKEMON in the saves preference store.
 */
package app.pokedex.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.ui.pokedex.pokedetail.HomeImagesDialog;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.PokemonDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.settings.PreferenceStore;
import app.settings.SavesPreferenceStore;

import app.download.state.UiUtils;

public final class PokemonDetailClickListener implements View.OnClickListener {
  public final int type;
  public final PokemonDetailFragment fragment;

  public PokemonDetailClickListener(PokemonDetailFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");

        FragmentActivity activity = detailFragment.getActivity();
        if (activity != null) {
          // Going through the dispatcher lets registered back callbacks handle the press first;
          // with no activity attached the click does nothing.
          OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
          if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
          }
        }
        break;
      }
      case 1: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");

        UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 0));
        break;
      }
      case 2: {
        PokemonDetailFragment detailFragment = this.fragment;
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");

        SavesPreferenceStore savesPreferenceStore = SavesPreferenceStore.SAVES;
        PokemonDetailItem pokemonDetailItem = (PokemonDetailItem) detailFragment.getViewModel().pokemonDetailState.getValue();
        PokemonDex pokemonDex = pokemonDetailItem != null ? pokemonDetailItem.getPokemonDex() : null;
        // An id that is already saved turns the button into a link to the saved list.
        if (!savesPreferenceStore.containsId(pokemonDex != null ? pokemonDex.getId() : null)) {
          PokemonDetailItem pokemonDetailItem2 = (PokemonDetailItem) detailFragment.getViewModel().pokemonDetailState.getValue();

          if (pokemonDetailItem2 != null) {
            PokemonDex pokemonDex2 = pokemonDetailItem2.getPokemonDex();
            if (pokemonDex2 != null) {
              int id = pokemonDex2.getId();
              int index = pokemonDex2.getIndex();
              JSONArray savedPokemon = savesPreferenceStore.getSavedPokemon();
              int length = savedPokemon.length();
              int i = 0;
              // This is a linear scan for the id. On a match the loop exits without writing, so an
              // id is never stored twice. Past the end, one entry is appended and the whole array
              // is rewritten; for example, [{"id":1,"index":1}] plus id 4 with index 7 becomes
              // [{"id":1,"index":1},{"id":4,"index":7}].
              while (true) {
                if (i < length) {
                  if (savedPokemon.optJSONObject(i).optInt("id") == id) {
                    break;
                  }
                  i++;
                } else {
                  JSONObject savedEntry = new JSONObject();
                  try {
                    savedEntry.put("id", id);
                    savedEntry.put("index", index);
                  } catch (JSONException e) {
                    // put declares JSONException; sneakyThrow rethrows it unwrapped, so it
                    // propagates out of onClick.
                    throw sneakyThrow(e);
                  }
                  savedPokemon.put(savedEntry);
                  String savedJson = savedPokemon.toString();
                  Intrinsics.checkNotNullExpressionValue(savedJson, "savedPokemon.toString()");
                  PreferenceStore.setString(savesPreferenceStore, "SAVED_POKEMON", savedJson);
                  break;
                }
              }

              PokemonDetailBinding pokemonDetailBinding = detailFragment.binding;
              // Throws if the binding is null at click time.
              Intrinsics.checkNotNull(pokemonDetailBinding);

              // Both loop exits reach this point, so the solid star and the snackbar appear
              // whether the entry was appended or already present.
              pokemonDetailBinding.prevButton.setImageResource(R.drawable.pokedex_ic_star_solid);

              PokemonDetailBinding pokemonDetailBinding2 = detailFragment.binding;
              Intrinsics.checkNotNull(pokemonDetailBinding2);

              View anchorView = pokemonDetailBinding2.headerLayout;

              Context fragmentContext = detailFragment.getContext();
              String string = fragmentContext != null ? fragmentContext.getString(R.string.pokedex_already_added_to_collections) : null;
              if (string == null) {
                string = "";
              }

              // 0 equals Snackbar.LENGTH_LONG.
              int duration = 0;
              PokemonDetailClickListener pokemonDetailClickListener = new PokemonDetailClickListener(detailFragment, 4);
              // The edit action wraps a type-4 listener, which opens the saved list.
              Snackbar.make(anchorView, string, duration)
                      .setAction(R.string.pokedex_edit, pokemonDetailClickListener)
                      .show();
            }
          }
        } else {
          // Tab 2 of NavigateToFragmentAction opens the saved list.
          UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 2));
        }
        break;
      }
      case 3: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");

        // pokemonId is a boxed Integer; until it is set, the click opens nothing.
        if (detailFragment.pokemonId != null) {
          HomeImagesDialog dialog = new HomeImagesDialog();

          int intValue = detailFragment.pokemonId.intValue();
          Bundle bundle = new Bundle();
          // The id goes into the dialog's arguments, which a fragment keeps across recreation,
          // unlike constructor values.
          bundle.putInt("ID", intValue);
          dialog.setArguments(bundle);

          // The child manager ties the dialog to this fragment rather than to the activity.
          FragmentManager childFragmentManager = detailFragment.getChildFragmentManager();
          Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
          dialog.showIfNotShown(childFragmentManager);
        }
        break;
      }
      default: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");

        // This is reached by type 4, the snackbar's edit action, and by any other unlisted type;
        // tab 1 opens the saved list.
        UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 1));
        break;
      }
    }
  }

  // rethrows a checked exception without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception is thrown as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
