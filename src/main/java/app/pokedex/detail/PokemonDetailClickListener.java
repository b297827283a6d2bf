package app.pokedex.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.a0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.o0_2;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.ui.pokedex.pokedetail.HomeImagesDialog;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.databinding.PokemonDetailBinding;

import gd.f_2;

import ia.g_2;
import ia.j_2;
import ia.k_2;
import ia.l_2;

import app.saved.ActionClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.settings.PreferenceStore;
import app.settings.SavesPreferenceStore;

import app.download.state.UiUtils;

/**
 * One listener for several detail buttons, chosen by type: 0 back, 1 Pokedex, 2 save, 3 home
 * images, anything else the saved list. Type 4 is also created below for the snackbar action.
 */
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
        f_2.f("this$0", detailFragment);

        // Both the activity and its dispatcher may be null, in which case the click does nothing.
        androidx.activity.n_2 activity = detailFragment.k();
        if (activity != null) {
          a0_2 onBackPressedDispatcher = activity.r();
          if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.c();
          }
        }
        break;
      }
      case 1: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        f_2.f("this$0", detailFragment);

        UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 0));
        break;
      }
      case 2: {
        PokemonDetailFragment detailFragment = this.fragment;
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        f_2.f("this$0", detailFragment);

        SavesPreferenceStore savesPreferenceStore = SavesPreferenceStore.SAVES;
        PokemonDetailItem pokemonDetailItem = (PokemonDetailItem) detailFragment.getViewModel().pokemonDetail.getValue();
        PokemonDex pokemonDex = pokemonDetailItem != null ? pokemonDetailItem.getPokemonDex() : null;
        // A null detail or dex passes a null id. An id already in the store opens the saved list
        // instead (else branch).
        if (!savesPreferenceStore.containsId(pokemonDex != null ? pokemonDex.getId() : null)) {
          // The value is read again. If it is null by now, the click has no effect at all.
          PokemonDetailItem pokemonDetailItem2 = (PokemonDetailItem) detailFragment.getViewModel().pokemonDetail.getValue();

          if (pokemonDetailItem2 != null) {
            PokemonDex pokemonDex2 = pokemonDetailItem2.getPokemonDex();
            if (pokemonDex2 != null) {
              int id = pokemonDex2.getId();
              int index = pokemonDex2.getIndex();
              JSONArray savedPokemon = savesPreferenceStore.getSavedPokemon();
              int length = savedPokemon.length();
              int i = 0;
              // Linear scan by id. A match leaves the array unchanged, but the star and snackbar
              // below still run. Otherwise {"id", "index"} is appended and the whole array is
              // saved as one string, e.g. [] becomes [{"id":25,"index":7}].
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
                    // put with an int value and a fixed key is not expected to fail. If it does,
                    // the checked exception propagates unwrapped.
                    throw sneakyThrow(e);
                  }
                  savedPokemon.put(savedEntry);
                  String savedJson = savedPokemon.toString();
                  f_2.e("savedPokemon.toString()", savedJson);
                  PreferenceStore.setString(savesPreferenceStore, "SAVED_POKEMON", savedJson);
                  break;
                }
              }

              PokemonDetailBinding pokemonDetailBinding = detailFragment.binding;
              f_2.c(pokemonDetailBinding);

              // Reached whether the entry was just added or was already in the array.
              pokemonDetailBinding.prevButton.setImageResource(R.drawable.pokedex_ic_star_solid);

              PokemonDetailBinding pokemonDetailBinding2 = detailFragment.binding;
              f_2.c(pokemonDetailBinding2);

              View anchorView = pokemonDetailBinding2.headerLayout;

              // A fragment without a context gets an empty message rather than null.
              Context fragmentContext = detailFragment.m();
              String string = fragmentContext != null ? fragmentContext.getString(R.string.pokedex_already_added_to_collections) : null;
              if (string == null) {
                string = "";
              }

              // Walk up from the anchor: a CoordinatorLayout or the content view wins,
              // otherwise the last FrameLayout passed on the way up is used
              ViewGroup snackbarParent = null;

              View candidate = anchorView;
              while (true) {
                if (!(candidate instanceof CoordinatorLayout)) {
                  if (candidate instanceof FrameLayout) {
                    if (candidate.getId() == android.R.id.content) {
                      snackbarParent = (ViewGroup) candidate;
                      break;
                    }
                    snackbarParent = (ViewGroup) candidate;
                  }
                  // The walk also ends when a parent is not a View, as at the top of the
                  // hierarchy.
                  if (candidate != null) {
                    ViewParent parent = candidate.getParent();
                    candidate = (View) (parent instanceof View ? parent : null);
                  }
                  if (candidate == null) {
                    break;
                  }
                } else {
                  snackbarParent = (ViewGroup) candidate;
                  break;
                }
              }

              // Thrown only when no CoordinatorLayout or FrameLayout ancestor exists.
              if (snackbarParent == null) {
                // "No suitable parent found from the given view. Please provide a valid
                // view."
                throw new IllegalArgumentException(
                        "No suitable parent found from the given view. Please provide a valid view."
                );
              }

              Context context = snackbarParent.getContext();
              LayoutInflater inflater = LayoutInflater.from(context);

              // The material layout is chosen only when both theme attributes resolve. -1 marks a
              // missing attribute.
              TypedArray styledAttributes = context.obtainStyledAttributes(j_2.C);
              int resourceId = styledAttributes.getResourceId(0, -1);
              int resourceId2 = styledAttributes.getResourceId(1, -1);
              // The TypedArray must not be read after recycle, so both ids are copied out first.
              styledAttributes.recycle();
              // Inflated unattached; the parent only supplies layout params here.
              SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(
                      resourceId != -1 && resourceId2 != -1
                              ? R.layout.mtrl_layout_snackbar_include
                              : R.layout.design_layout_snackbar_include,
                      snackbarParent,
                      false
              );

              j_2 snackbar = new j_2(context, snackbarParent, snackbarContentLayout, snackbarContentLayout);
              ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(string);

              int duration = 0;
              snackbar.k = duration;

              PokemonDetailClickListener pokemonDetailClickListener = new PokemonDetailClickListener(detailFragment, 4);
              CharSequence text = context.getText(R.string.pokedex_edit);
              Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
              // Empty action text hides the button and clears its listener. Otherwise the action
              // wraps a type-4 listener, which opens the saved list.
              if (TextUtils.isEmpty(text)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.B = false;
              } else {
                snackbar.B = true;
                actionView.setVisibility(0);
                actionView.setText(text);
                ActionClickListener actionClickListener = new ActionClickListener(snackbar, 3, pokemonDetailClickListener);
                actionView.setOnClickListener(actionClickListener);
              }

              l_2 snackbarManager = l_2.b();
              int duration2 = snackbar.k;
              // -2 passes through unchanged. On API 29+ the accessibility manager's recommended
              // timeout is used, with content flags 3 (icons and text) plus 4 (controls) when an
              // action is shown. Below that, an action with touch exploration on also forces -2.
              int durationToUse = duration2 == -2
                      ? -2
                      : Build.VERSION.SDK_INT >= 29
                      ? snackbar.A.getRecommendedTimeoutMillis(duration2, (snackbar.B ? 4 : 0) | 3)
                      : (snackbar.B && snackbar.A.isTouchExplorationEnabled())
                      ? -2
                      : duration2;
              g_2 snackbarCallback = snackbar.t;
              Object obj = snackbarManager.a;
              synchronized (obj) {
                // For a callback that already matches, the new duration is set and pending
                // messages for that record are removed before it is handled again, so the old
                // timeout cannot fire.
                if (snackbarManager.c(snackbarCallback)) {
                  k_2 snackbarRecord = snackbarManager.c;
                  snackbarRecord.b = durationToUse;
                  snackbarManager.b.removeCallbacksAndMessages(snackbarRecord);
                  k_2 record = snackbarManager.c;
                  snackbarManager.f(record);
                } else {
                  k_2 snackbarRecord2 = snackbarManager.d;

                  if (snackbarRecord2 != null && snackbarCallback != null && snackbarRecord2.a.get() == snackbarCallback) {
                    snackbarManager.d.b = durationToUse; // this callback is already the next record, so only update its
                    // duration
                  } else {
                    // otherwise queue a new record for this callback
                    snackbarManager.d = new k_2(durationToUse, snackbarCallback);
                  }

                  k_2 record = snackbarManager.c;
                  if (record == null || !snackbarManager.a(record, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.g();
                  }
                }
              }
            }
          }
        } else {
          // The id is already saved, so this opens the saved list.
          UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 2));
        }
        break;
      }
      case 3: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        f_2.f("this$0", detailFragment);

        // No dialog is built while pokemonId is null.
        if (detailFragment.pokemonId != null) {
          HomeImagesDialog dialog = new HomeImagesDialog();

          int intValue = detailFragment.pokemonId.intValue();
          Bundle bundle = new Bundle();
          // Note the upper-case key "ID", unlike the "id" used for navigation arguments.
          bundle.putInt("ID", intValue);
          dialog.V(bundle);

          o0_2 childFragmentManager = detailFragment.l();
          f_2.e("childFragmentManager", childFragmentManager);
          dialog.showIfNotShown(childFragmentManager);
        }
        break;
      }
      default: {
        int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
        PokemonDetailFragment detailFragment = this.fragment;
        f_2.f("this$0", detailFragment);

        UiUtils.runNavigationAction(new NavigateToFragmentAction(detailFragment, 1));
        break;
      }
    }
  }

  // rethrows a checked exception without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
