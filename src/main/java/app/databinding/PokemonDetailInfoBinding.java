/*
 * Holds every view of the About tab in a public field, so callers reach each one directly without
 * looking it up, and also holds the bound view model. The class is abstract, and a subclass builds
 * it by passing the root view and each child view in one fixed order. The constructor only copies
 * each argument into the field of the same position. How binding a model reaches the views is left
 * to the subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.view.CapsuleGroupView;
import com.welbetec.pokedex.view.CapsuleView;
import com.welbetec.pokedex.view.FlavorTextView;
import com.welbetec.pokedex.view.GenderRateView;
import com.welbetec.pokedex.view.SpriteListView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;

/**
 * Views of the About tab of the Pokémon detail screen and its bound view model. The constructor
 * takes the views in the order PokemonDetailBindingImpl hands them over.
 */
public abstract class PokemonDetailInfoBinding extends ViewDataBinding {
    /**
     * The fields are grouped by view type rather than by screen position, and the constructor
     * parameters follow exactly this order, so a new view must go in the same slot in both lists.
     */
    public final CapsuleView genderDifferenceCapsule;
    public final CapsuleGroupView abilitiesGroup;
    public final CapsuleGroupView eggGroupsGroup;
    public final CapsuleGroupView hiddenAbilitiesGroup;
    /**
     * The four buttons share one type, so a swap among them, or among the TextViews below, still
     * compiles but binds the wrong view.
     */
    public final ImageView gigantamaxButton;
    public final ImageView megaButton;
    public final ImageView secondMegaButton;
    public final ImageView baseFormButton;
    public final ImageView spriteImage;
    public final ImageView spriteRareImage;
    public final NestedScrollView scrollView;
    public final SpriteListView spriteList;
    public final FlavorTextView flavorTextView;
    public final TextView spriteTitle;
    public final TextView abilitiesTitle;
    public final TextView baseHappinessTitle;
    public final TextView captureRateTitle;
    public final TextView eggGroupsTitle;
    public final TextView spriteListTitle;
    public final TextView genderDifferenceTitle;
    public final TextView genderRateTitle;
    public final TextView gigantamaxTitle;
    public final TextView hatchCounterTitle;
    public final TextView hiddenAbilitiesTitle;
    public final TextView megaTitle;
    public final TextView baseFormTitle;
    public final TextView namesTitle;
    public final TextView baseHappinessText;
    public final TextView basePointsText;
    public final TextView captureRateText;
    /**
     * This field is not a TextView but sits among them, and its parameter sits at the same point,
     * so keep that position when reordering.
     */
    public final GenderRateView genderRateView;
    public final TextView hatchCounterText;
    public final TextView heightText;
    public final TextView namesText;
    public final TextView weightText;
    /**
     * This is the only field that is neither final nor set by the constructor. It starts null, so
     * code that reads it before a model is bound must allow for null.
     */
    public PokemonDetailViewModel viewModel;

    /**
     * The first argument is the root. The rest must arrive in field order, and nothing checks
     * their count or identity beyond their static types.
     */
    public PokemonDetailInfoBinding(View view,
            CapsuleView genderDifferenceCapsule,
            CapsuleGroupView abilitiesGroup,
            CapsuleGroupView eggGroupsGroup,
            CapsuleGroupView hiddenAbilitiesGroup,
            ImageView gigantamaxButton,
            ImageView megaButton,
            ImageView secondMegaButton,
            ImageView baseFormButton,
            ImageView spriteImage,
            ImageView spriteRareImage,
            NestedScrollView scrollView,
            SpriteListView spriteList,
            FlavorTextView flavorTextView,
            TextView spriteTitle,
            TextView abilitiesTitle,
            TextView baseHappinessTitle,
            TextView captureRateTitle,
            TextView eggGroupsTitle,
            TextView spriteListTitle,
            TextView genderDifferenceTitle,
            TextView genderRateTitle,
            TextView gigantamaxTitle,
            TextView hatchCounterTitle,
            TextView hiddenAbilitiesTitle,
            TextView megaTitle,
            TextView baseFormTitle,
            TextView namesTitle,
            TextView baseHappinessText,
            TextView basePointsText,
            TextView captureRateText,
            GenderRateView genderRateView,
            TextView hatchCounterText,
            TextView heightText,
            TextView namesText,
            TextView weightText) {
        // One observed field: the detail item.
        super((Object) null, view, 1);
        // These are plain assignments with no null checks, so a missing view shows up only when
        // something later dereferences its field.
        this.genderDifferenceCapsule = genderDifferenceCapsule;
        this.abilitiesGroup = abilitiesGroup;
        this.eggGroupsGroup = eggGroupsGroup;
        this.hiddenAbilitiesGroup = hiddenAbilitiesGroup;
        this.gigantamaxButton = gigantamaxButton;
        this.megaButton = megaButton;
        this.secondMegaButton = secondMegaButton;
        this.baseFormButton = baseFormButton;
        this.spriteImage = spriteImage;
        this.spriteRareImage = spriteRareImage;
        this.scrollView = scrollView;
        this.spriteList = spriteList;
        this.flavorTextView = flavorTextView;
        this.spriteTitle = spriteTitle;
        this.abilitiesTitle = abilitiesTitle;
        this.baseHappinessTitle = baseHappinessTitle;
        this.captureRateTitle = captureRateTitle;
        this.eggGroupsTitle = eggGroupsTitle;
        this.spriteListTitle = spriteListTitle;
        this.genderDifferenceTitle = genderDifferenceTitle;
        this.genderRateTitle = genderRateTitle;
        this.gigantamaxTitle = gigantamaxTitle;
        this.hatchCounterTitle = hatchCounterTitle;
        this.hiddenAbilitiesTitle = hiddenAbilitiesTitle;
        this.megaTitle = megaTitle;
        this.baseFormTitle = baseFormTitle;
        this.namesTitle = namesTitle;
        this.baseHappinessText = baseHappinessText;
        this.basePointsText = basePointsText;
        this.captureRateText = captureRateText;
        this.genderRateView = genderRateView;
        this.hatchCounterText = hatchCounterText;
        this.heightText = heightText;
        this.namesText = namesText;
        this.weightText = weightText;
    }

    /**
     * Each subclass decides how binding a model sets the field and refreshes the views.
     */
    public abstract void setViewModel(PokemonDetailViewModel viewModel);
}
