/*
 * Routes a view click to one branch, chosen by the kind given at construction, which acts on the
 * target passed alongside it. Cases 0 to 17 each have their own branch, and any other value takes
 * the last. Dialog cases call Y(false, false) and bottom-sheet cases call X(). Several screen
 * fragments go through their activity's r() object and call c(). The rest invoke a callback, post
 * a message, start navigation, clear a text field or flip password masking. The listener keeps no
 * state beyond its two final fields, so one instance can serve any number of views.
 */
package app.dynamicfeature.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.a0_2;
import androidx.activity.n_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment;

import com.welbetec.pokedex.controller.BaseTipsDialogFragment;
import com.welbetec.pokedex.controller.SingleSelectionFragment;
import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment;
import com.welbetec.pokedex.ui.battleinfo.typedamage.TypeDamageFragment;
import com.welbetec.pokedex.ui.battleinfo.typeeffectiveness.TypeEffectivenessFragment;
import com.welbetec.pokedex.ui.detail.formchanging.GenderDifferencesFragment;
import com.welbetec.pokedex.ui.morecontent.collections.SwipeGuideDialog;
import com.welbetec.pokedex.ui.morecontent.settings.AppIconFragment;
import com.welbetec.pokedex.ui.pokedex.pokedetail.HomeImagesDialog;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailAboutFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokeTypeFilterFragment;
import com.welbetec.pokedex.view.MoveFilterView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import gd.f_2;

import la.i_2;

import tasks.IdTask;

import app.download.state.UiUtils;

import zd.s0_2;

/** Shared click handler; kind selects which screen's action runs on the target. */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 17 have their own case, and every other value
     * runs the password toggle at the end.
     */
    public final int kind;

    /**
     * Its runtime type must match kind, because each case casts it directly; for example, kind 13
     * with a non-Integer target throws ClassCastException on click.
     */
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 treats the target as a no-argument callback and runs it once per click.
                md.a_2 onClick = (md.a_2) this.target;
                // static reads below only trigger class initialization
                int progressInit = DefaultProgressFragment.r0;
                f_2.f("$onClick", onClick);
                onClick.invoke();
                return;
            case 1:
                DialogFragment baseTipsDialogFragment = (BaseTipsDialogFragment) this.target;
                int tipsInit = BaseTipsDialogFragment.y0;
                f_2.f("this$0", baseTipsDialogFragment);
                // Each dialog case here (1, 8 and 10) passes false for both arguments.
                baseTipsDialogFragment.Y(false, false);
                return;
            case 2:
                BottomSheetDialogFragment bottomSheetDialogFragment = (SingleSelectionFragment) this.target;
                int selectionInit = SingleSelectionFragment.B0;
                f_2.f("this$0", bottomSheetDialogFragment);
                // Kinds 2 and 12 both call X() on a bottom-sheet fragment.
                bottomSheetDialogFragment.X();
                return;
            case 3:
                Fragment attackerFragment = (AttackerBlindSpotFragment) this.target;
                int attackerInit = AttackerBlindSpotFragment.s0;
                f_2.f("this$0", attackerFragment);
                // Cases 3 to 7 and 9 share this pattern: k() gives the hosting activity and r() an
                // object on it. A null at either step makes the click do nothing.
                n_2 attackerActivity = attackerFragment.k();
                if (attackerActivity != null) {
                    a0_2 attackerDispatcher = attackerActivity.r();
                    if (attackerDispatcher != null) {
                        attackerDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Fragment defenderFragment = (DefenderBlindSpotFragment) this.target;
                int defenderInit = DefenderBlindSpotFragment.s0;
                f_2.f("this$0", defenderFragment);
                n_2 defenderActivity = defenderFragment.k();
                if (defenderActivity != null) {
                    a0_2 defenderDispatcher = defenderActivity.r();
                    if (defenderDispatcher != null) {
                        defenderDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Fragment typeDamageFragment = (TypeDamageFragment) this.target;
                int typeDamageInit = TypeDamageFragment.j0;
                f_2.f("this$0", typeDamageFragment);
                n_2 typeDamageActivity = typeDamageFragment.k();
                if (typeDamageActivity != null) {
                    a0_2 typeDamageDispatcher = typeDamageActivity.r();
                    if (typeDamageDispatcher != null) {
                        typeDamageDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Fragment effectivenessFragment = (TypeEffectivenessFragment) this.target;
                int effectivenessInit = TypeEffectivenessFragment.j0;
                f_2.f("this$0", effectivenessFragment);
                n_2 effectivenessActivity = effectivenessFragment.k();
                if (effectivenessActivity != null) {
                    a0_2 effectivenessDispatcher = effectivenessActivity.r();
                    if (effectivenessDispatcher != null) {
                        effectivenessDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Fragment genderFragment = (GenderDifferencesFragment) this.target;
                int genderInit = GenderDifferencesFragment.i0;
                f_2.f("this$0", genderFragment);
                n_2 genderActivity = genderFragment.k();
                if (genderActivity != null) {
                    a0_2 genderDispatcher = genderActivity.r();
                    if (genderDispatcher != null) {
                        genderDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                DialogFragment swipeGuideDialog = (SwipeGuideDialog) this.target;
                int swipeGuideInit = SwipeGuideDialog.y0;
                f_2.f("this$0", swipeGuideDialog);
                swipeGuideDialog.Y(false, false);
                return;
            case 9:
                Fragment appIconFragment = (AppIconFragment) this.target;
                int appIconInit = AppIconFragment.j0;
                f_2.f("this$0", appIconFragment);
                n_2 appIconActivity = appIconFragment.k();
                if (appIconActivity != null) {
                    a0_2 appIconDispatcher = appIconActivity.r();
                    if (appIconDispatcher != null) {
                        appIconDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                DialogFragment homeImagesDialog = (HomeImagesDialog) this.target;
                int homeImagesInit = HomeImagesDialog.y0;
                f_2.f("this$0", homeImagesDialog);
                homeImagesDialog.Y(false, false);
                return;
            case 11:
                PokemonDetailAboutFragment aboutFragment = (PokemonDetailAboutFragment) this.target;
                int aboutInit = PokemonDetailAboutFragment.k0;
                f_2.f("this$0", aboutFragment);
                // Each link of the chain (view model, live value holder, detail item and dex
                // entry) may be null, and the first null ends the click without navigating.
                PokemonDetailViewModel pokemonDetailViewModel = aboutFragment.viewModel;
                if (pokemonDetailViewModel != null) {
                    s0_2 pokemonDetail = pokemonDetailViewModel.pokemonDetail;
                    if (pokemonDetail != null) {
                        PokemonDetailItem pokemonDetailItem = (PokemonDetailItem) pokemonDetail.getValue();
                        if (pokemonDetailItem != null) {
                            PokemonDex pokemonDex = pokemonDetailItem.getPokemonDex();
                            if (pokemonDex != null) {
                                // The task carries the dex id, the fragment and the fixed number
                                // 7, and it is handed to UiUtils to run.
                                UiUtils.runNavigationAction(new IdTask(pokemonDex.getId(), aboutFragment, 7));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                BottomSheetDialogFragment typeFilterFragment = (PokeTypeFilterFragment) this.target;
                int typeFilterInit = PokeTypeFilterFragment.z0;
                f_2.f("this$0", typeFilterFragment);
                typeFilterFragment.X();
                return;
            case 13:
                // Here the target is the id itself rather than a UI object. It is wrapped in a
                // JumpToPokemonDetailPageMessage and passed to e() of the object returned by
                // pe.e_2.b().
                Integer num = (Integer) this.target;
                pe.e_2.b().e(new JumpToPokemonDetailPageMessage(num));
                return;
            case 14:
                MoveFilterView moveFilterView = (MoveFilterView) this.target;
                int moveFilterInit = MoveFilterView.t;
                f_2.f("this$0", moveFilterView);
                // The click is ignored while no listener is set.
                md.c_2 listener = moveFilterView.onVersionGroupClicked;
                if (listener != null) {
                    // activeVersionGroup is dereferenced without a check, so it must be non-null
                    // whenever a listener is set.
                    listener.invoke(moveFilterView.activeVersionGroup.getId());
                    return;
                }
                return;
            case 15:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                int datePickerInit = MaterialDatePicker.S0;
                materialDatePicker.e0();
                throw null;
            case 16:
                la.c_2 textClearer = (la.c_2) this.target;
                // i is the field to clear; when it is null, neither the clear nor q() happens.
                EditText editText = textClearer.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, yet q() still runs afterwards.
                    if (text != null) {
                        text.clear();
                    }
                    textClearer.q();
                    return;
                }
                return;
            case 17:
                i_2 handler = (i_2) this.target;
                // Kind 17 delegates the whole click to the target's u().
                handler.u();
                return;
            default:
                la.q_2 passwordToggle = (la.q_2) this.target;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // The cursor position is captured before the transformation changes so it can
                    // be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    // A masked field is unmasked by clearing the method. Any other state,
                    // including a different transformation, gets PasswordTransformationMethod
                    // applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.f.setTransformationMethod(null);
                    }
                    // getSelectionEnd() returns -1 when there is no cursor, so a field without one
                    // is left alone instead of receiving setSelection(-1).
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    // q() runs after every toggle, once the new masking and cursor are in place.
                    passwordToggle.q();
                    return;
                }
                return;
        }
    }

}
