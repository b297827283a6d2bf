/*
 * Binds a detail view model's current detail item onto the detail layout's widgets. The
 * constructor maps the inflated hierarchy into view references, clears their tags and schedules a
 * first pass. setViewModel, invalidateAll and state-flow emissions each set a bit in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the flow's current value and pushes derived text, visibility, images and click listeners into
 * the views. Form buttons, titles and the sprite list depend on looking up the item's variety ids
 * in PokedexCache maps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.model.BasePoint;
import com.welbetec.pokedex.model.FlavorText;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.view.CapsuleGroupView;
import com.welbetec.pokedex.view.CapsuleView;
import com.welbetec.pokedex.view.FlavorTextView;
import com.welbetec.pokedex.view.GenderRateView;
import com.welbetec.pokedex.view.SpriteListView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.pokedex.widget.FormChangingClickListener;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage;

import app.download.state.ItemClickHandler;
import app.download.state.UiUtils;
import app.download.state.JumpToPokemonClickListener;
import app.download.state.GigantaMaxPredicate;
import app.download.state.MegaPredicateA;
import app.download.state.MegaPredicateB;
import app.download.state.PokemonTranslations;
import app.download.state.ScreenMetrics;
import app.download.state.LocaleSettings;
import app.download.state.AppLanguage;
import app.cache.PokedexCache;
import app.pokedex.detail.PageJumpAction;

public final class PokemonDetailBindingImpl extends PokemonDetailInfoBinding {

    /**
     * Maps layout ids of views found by id rather than by binding tag to their slots, 35 to 42, in
     * the array mapBindings fills. None of these slots is passed to the superclass constructor
     * below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means the detail state emitted, bit 2 means the view model was replaced, and bit 4
     * requests a full pass (construction or invalidateAll). The constructor overwrites the initial
     * all-ones value with 4 before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.top_placeholder, 35);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.card_view, 36);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.tv_height, 37);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.tv_weight, 38);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.images_constraint, 39);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.inner_constraint, 40);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.tv_title_base_points, 41);
        VIEWS_WITH_IDS.put(com.welbetec.pokedex.R.id.trans_constraint, 42);
    }

    public PokemonDetailBindingImpl(View view) {
        // Resolves the whole hierarchy into a 43-slot array in one walk, then hands it to the
        // private constructor, which casts each slot.
        this(view, mapBindings(null, view, 43, null, VIEWS_WITH_IDS));
    }

    private PokemonDetailBindingImpl(View view, Object[] bindings) {
        // Each slot index must match that view's tag position in the layout, and the argument
        // order must match the superclass constructor. A wrong index either fails its cast or
        // sends data to the wrong widget.
        super(view, (CapsuleView) bindings[32], (CapsuleGroupView) bindings[28], (CapsuleGroupView) bindings[19],
                (CapsuleGroupView) bindings[30], (ImageView) bindings[11], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[6], (ImageView) bindings[5],
                (NestedScrollView) bindings[0], (SpriteListView) bindings[13], (FlavorTextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[22],
                (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[31], (TextView) bindings[17],
                (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[29], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[25], (TextView) bindings[26],
                (TextView) bindings[23], (GenderRateView) bindings[16], (TextView) bindings[21],
                (TextView) bindings[2], (TextView) bindings[34], (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate these views, so lookup markers do not remain
        // as view tags once the references are held.
        genderDifferenceCapsule.setTag(null);
        abilitiesGroup.setTag(null);
        eggGroupsGroup.setTag(null);
        hiddenAbilitiesGroup.setTag(null);
        gigantamaxButton.setTag(null);
        megaButton.setTag(null);
        secondMegaButton.setTag(null);
        baseFormButton.setTag(null);
        spriteImage.setTag(null);
        spriteRareImage.setTag(null);
        scrollView.setTag(null);
        spriteList.setTag(null);
        flavorTextView.setTag(null);
        spriteTitle.setTag(null);
        abilitiesTitle.setTag(null);
        baseHappinessTitle.setTag(null);
        captureRateTitle.setTag(null);
        eggGroupsTitle.setTag(null);
        spriteListTitle.setTag(null);
        genderDifferenceTitle.setTag(null);
        genderRateTitle.setTag(null);
        gigantamaxTitle.setTag(null);
        hatchCounterTitle.setTag(null);
        hiddenAbilitiesTitle.setTag(null);
        megaTitle.setTag(null);
        baseFormTitle.setTag(null);
        namesTitle.setTag(null);
        baseHappinessText.setTag(null);
        basePointsText.setTag(null);
        captureRateText.setTag(null);
        genderRateView.setTag(null);
        hatchCounterText.setTag(null);
        heightText.setTag(null);
        namesText.setTag(null);
        weightText.setTag(null);
        // Registers this binding on the root under the dataBinding id, so the library can find the
        // existing binding for this view instead of building another.
        view.setTag(com.welbetec.pokedex.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 requests the full first pass, including the one-time label styling;
            // requestRebind schedules executeBindings instead of running it inline.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the pending bits in one locked step. Anything that dirties the binding
        // while views are being updated sets fresh bits and triggers another pass, so it is not
        // lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PokemonDetailViewModel model = viewModel;
        // Any of bits 1, 2 or 4 means the item must be reread. With none set, the locals get
        // neutral defaults from the else branch and no view is touched.
        long dirtyMask = flags & 7L;
        Iterable basePoints;
        int weight;
        int captureRate;
        int hatchCounter;
        int baseHappiness;
        int index;
        String sprite;
        List<Integer> varieties;
        List<String> eggGroups;
        int genderTitleVisibility;
        int hiddenAbilitiesVisibility;
        String spriteRare;
        int baseFormVisibility;
        PokemonDetailItem value;
        List<String> abilities;
        int height;
        int genderDifferenceVisibility;
        int genderRate;
        int spriteVisibility;
        int id;
        List<String> hiddenAbilities;
        List<FlavorText> flavorTexts;
        if (dirtyMask != 0L) {
            StateFlow detailItem;
            if (model != null) {
                detailItem = model.pokemonDetailState;
            } else {
                detailItem = null;
            }
            // Hands the current model's flow, or null without a model, to BindingFlows as local
            // field 0 on every pass. The callback routes emissions through onFieldChange(0, null,
            // 0), which sets bit 1, and a true result schedules another pass.
            BindingFlows.observe(this, 0, detailItem, () -> { if (onFieldChange(0, null, 0)) requestRebind(); });
            if (detailItem != null) {
                // Reads only the value current at bind time, so several emissions between two
                // passes produce a single update with the newest item.
                value = (PokemonDetailItem) detailItem.getValue();
            } else {
                value = null;
            }
            PokemonDex pokemonDex;
            boolean hasGenderDifferences;
            boolean hideSprite;
            if (value != null) {
                height = value.getHeight();
                spriteRare = value.getSpriteRare();
                basePoints = value.getBasePoints();
                sprite = value.getSprite();
                pokemonDex = value.getPokemonDex();
                weight = value.getWeight();
                genderRate = value.getGenderRate();
                varieties = value.getVarieties();
                eggGroups = value.getEggGroups();
                flavorTexts = value.getFlavorTexts();
                captureRate = value.getCaptureRate();
                hasGenderDifferences = value.hasGenderDifferences();
                hatchCounter = value.getHatchCounter();
                hideSprite = value.hideSprite();
                baseHappiness = value.getBaseHappiness();
                hiddenAbilities = value.getHiddenAbilities();
                abilities = value.getAbilities();
            } else {
                // Without an item, numbers fall back to 0 and lists to null. The null lists later
                // skip their setItems and flavor-text calls.
                height = 0;
                spriteRare = null;
                genderRate = 0;
                basePoints = null;
                sprite = null;
                pokemonDex = null;
                weight = 0;
                varieties = null;
                eggGroups = null;
                flavorTexts = null;
                captureRate = 0;
                hasGenderDifferences = false;
                hatchCounter = 0;
                hideSprite = false;
                baseHappiness = 0;
                hiddenAbilities = null;
                abilities = null;
            }
            if (dirtyMask != 0L) {
                // These higher bits are recorded only in the local copy; dirtyFlags is untouched,
                // and the visibilities below come straight from the booleans.
                flags |= hasGenderDifferences ? 16L : 8L;
            }
            if ((flags & 7L) != 0L) {
                flags |= hideSprite ? 256L : 128L;
            }
            if (pokemonDex != null) {
                // The dex entry supplies both ids compared below; without it both are 0.
                index = pokemonDex.getIndex();
                id = pokemonDex.getId();
            } else {
                id = 0;
                index = 0;
            }
            int genderless;
            // -1 marks a genderless entry: GenderRateView is then hidden and its title becomes
            // INVISIBLE (4) rather than GONE (8), so the title keeps its space in the layout.
            if (genderRate == -1) {
                genderless = 1;
            } else {
                genderless = 0;
            }
            genderDifferenceVisibility = hasGenderDifferences ? 0 : 8;
            spriteVisibility = hideSprite ? 8 : 0;
            if ((flags & 7L) != 0L) {
                flags |= genderless != 0 ? 4096L : 2048L;
            }
            // A null list counts as zero hidden abilities, so the hidden-abilities title ends up
            // GONE.
            int hiddenAbilityCount = hiddenAbilities != null ? hiddenAbilities.size() : 0;
            int isBaseForm;
            // The base-form button and title are GONE (8) when index equals id and are shown
            // otherwise. With no item, both ids default to 0, so they are hidden; index 3 with id
            // 7 would show them.
            if (index == id) {
                isBaseForm = 1;
            } else {
                isBaseForm = 0;
            }
            genderTitleVisibility = genderless != 0 ? 4 : 0;
            int hasHiddenAbilities;
            if (hiddenAbilityCount > 0) {
                hasHiddenAbilities = 1;
            } else {
                hasHiddenAbilities = 0;
            }
            if ((flags & 7L) != 0L) {
                flags |= isBaseForm != 0 ? 64L : 32L;
            }
            if ((flags & 7L) != 0L) {
                flags |= hasHiddenAbilities != 0 ? 1024L : 512L;
            }
            hiddenAbilitiesVisibility = hasHiddenAbilities != 0 ? 0 : 8;
            baseFormVisibility = isBaseForm != 0 ? 8 : 0;
        } else {
            // Reached only on a pass with no pending bits; these defaults are never written,
            // because the view block below also requires bit 1, 2 or 4.
            abilities = null;
            genderDifferenceVisibility = 0;
            baseFormVisibility = 0;
            spriteVisibility = 0;
            hiddenAbilities = null;
            sprite = null;
            varieties = null;
            eggGroups = null;
            index = 0;
            basePoints = null;
            weight = 0;
            id = 0;
            captureRate = 0;
            height = 0;
            hatchCounter = 0;
            genderRate = 0;
            baseHappiness = 0;
            flavorTexts = null;
            value = null;
            spriteRare = null;
            genderTitleVisibility = 0;
            hiddenAbilitiesVisibility = 0;
        }
        if ((7L & flags) != 0L) {
            // Data views are refreshed only when bit 1, 2 or 4 was pending. Each list setter below
            // is skipped for a null list, which leaves the previous content in place.
            genderDifferenceCapsule.setVisibility(genderDifferenceVisibility);
            CapsuleGroupView abilitiesGroup = this.abilitiesGroup;
            if (abilities != null) {
                // Abilities and hidden abilities share the ABILITY click handler, while egg groups
                // use ON_NAME_LOOKUP.
                abilitiesGroup.setItems(abilities, ItemClickHandler.ABILITY);
            }
            CapsuleGroupView eggGroupsGroup = this.eggGroupsGroup;
            if (eggGroups != null) {
                eggGroupsGroup.setItems(eggGroups, ItemClickHandler.ON_NAME_LOOKUP);
            }
            CapsuleGroupView hiddenAbilitiesGroup = this.hiddenAbilitiesGroup;
            if (hiddenAbilities != null) {
                hiddenAbilitiesGroup.setItems(hiddenAbilities, ItemClickHandler.ABILITY);
            }
            ImageView gigantamaxButton = this.gigantamaxButton;
            // Points the button at the first variety found in gigantamaxForms. If none is found,
            // formId.element stays at its default.
            if (UiUtils.count(varieties, GigantaMaxPredicate.INSTANCE) > 0) {
                // The Ref.IntRef holder itself goes to the listener, together with a per-button
                // constant: 2 here, 1 and 0 for the two mega buttons.
                Ref.IntRef formId = new Ref.IntRef();
                Iterator<Integer> iterator = varieties.iterator();
                while (iterator.hasNext()) {
                    int intValue = ((Number) iterator.next()).intValue();
                    Integer integer = intValue;
                    if (PokedexCache.gigantamax.containsKey(integer)) {
                        formId.element = intValue;
                        break;
                    }
                }
                gigantamaxButton.setVisibility(0);
                UiUtils.loadPokemonImage(gigantamaxButton, ScreenMetrics.INSTANCE.spriteUrl(formId.element));
                gigantamaxButton.setOnClickListener(new JumpToPokemonClickListener(formId, 2));
            } else {
                gigantamaxButton.setVisibility(8);
            }
            ImageView megaButton = this.megaButton;
            // The button is shown before the search, and the first variety accepted by
            // UiUtils.isMega becomes the target. For varieties [5, 7, 8] with 7 and 8 mega, it
            // targets 7.
            if (UiUtils.count(varieties, MegaPredicateA.INSTANCE) > 0) {
                megaButton.setVisibility(0);
                Ref.IntRef formId = new Ref.IntRef();
                Iterator<Integer> iterator = varieties.iterator();
                while (iterator.hasNext()) {
                    int intValue = ((Number) iterator.next()).intValue();
                    if (UiUtils.isMega(intValue)) {
                        formId.element = intValue;
                        break;
                    }
                }
                UiUtils.loadPokemonImage(megaButton, ScreenMetrics.INSTANCE.spriteUrl(formId.element));
                megaButton.setOnClickListener(new JumpToPokemonClickListener(formId, 1));
            } else {
                megaButton.setVisibility(8);
            }
            ImageView secondMegaButton = this.secondMegaButton;
            // Needs at least two varieties accepted by MegaPredicateB before the button is shown
            // at all.
            if (UiUtils.count(varieties, MegaPredicateB.INSTANCE) > 1) {
                // Walks with an index so each element can be compared with its predecessor. formId
                // takes every mega variety whose predecessor is also mega, and because the loop
                // never breaks, the last such pair wins. For [5, 7, 8, 9] with 7, 8 and 9 mega, it
                // takes 8 and then 9, ending at 9. With no adjacent pair it keeps its default of
                // 0.
                Ref.IntRef formId = new Ref.IntRef();
                Iterator<Integer> iterator = varieties.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextPosition = position + 1;
                    // position turns negative only after wrapping past Integer.MAX_VALUE elements;
                    // throwIndexOverflow then throws before any lookup.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) next).intValue();
                    // a form directly following another mega form
                    if (position > 0) {
                        // Stepping back to the previous index does not disturb the walk, because
                        // position is reset to nextPosition after the check.
                        position--;
                        if (UiUtils.isMega(((Number) varieties.get(position)).intValue()) && UiUtils.isMega(intValue)) {
                            formId.element = intValue;
                        }
                    }
                    position = nextPosition;
                }
                secondMegaButton.setVisibility(0);
                UiUtils.loadPokemonImage(secondMegaButton, ScreenMetrics.INSTANCE.spriteUrl(formId.element));
                secondMegaButton.setOnClickListener(new JumpToPokemonClickListener(formId, 0));
            } else {
                secondMegaButton.setVisibility(8);
            }
            this.baseFormButton.setVisibility(baseFormVisibility);
            ImageView baseFormButton = this.baseFormButton;
            // Visibility follows the index/id comparison, but the image and listener always use
            // the dex index. The boxed int is never null, so this branch runs on every data pass.
            Number number = index;
            if (number != null) {
                int intValue = number.intValue();
                UiUtils.loadPokemonImage(baseFormButton, ScreenMetrics.INSTANCE.spriteUrl(intValue));
                final Integer baseId = intValue;
                // A click posts a jump message carrying the base index to the default EventBus;
                // navigation is left to that bus's subscribers.
                baseFormButton.setOnClickListener(v -> EventBus.getDefault().post(new JumpToPokemonDetailPageMessage(baseId)));
            }
            // Both sprite images and their title share one visibility, GONE when the item reports
            // hideSprite. The images are still loaded while hidden.
            spriteImage.setVisibility(spriteVisibility);
            UiUtils.loadPokemonImage(spriteImage, sprite);
            spriteRareImage.setVisibility(spriteVisibility);
            UiUtils.loadPokemonImage(spriteRareImage, spriteRare);
            SpriteListView spriteList = this.spriteList;
            // Forms are resolved only when an item is present; otherwise the list keeps its
            // previous state.
            if (value != null) {
                int pokemonIndex = value.getPokemonDex().getIndex();
                Iterable formVarieties = value.getVarieties();
                ItemClickHandler handler = ItemClickHandler.ON_DEFAULT_CLICK;
                boolean containsKey = PokedexCache.getFormsByIndex().containsKey(pokemonIndex);
                RecyclerView recyclerView = spriteList.recyclerView;
                // An index listed in formsByIndex replaces the list with a single capsule labelled
                // with the other-form string. Its clicks are handled by a
                // FormChangingClickListener for that index.
                if (containsKey) {
                    spriteList.setVisibility(0);
                    recyclerView.setVisibility(8);
                    View otherFormView = spriteList.capsuleRoot;
                    otherFormView.setVisibility(0);
                    String string = spriteList.getContext().getString(com.welbetec.pokedex.R.string.pokedex_other_form);
                    spriteList.capsuleName.setText(string);
                    otherFormView.setOnClickListener(new FormChangingClickListener(pokemonIndex));
                } else {
                    recyclerView.setVisibility(0);
                    spriteList.capsuleRoot.setVisibility(8);
                    // Rebuilds the view's own dataList in place, keeping only varieties keyed in
                    // PokedexCache.formChanging, then notifies the adapter. For [5, 7] with only 7
                    // keyed, the list becomes [7]. An empty result hides the whole view.
                    ArrayList forms = spriteList.dataList;
                    forms.clear();
                    for (Number variety : (Iterable<Number>) formVarieties) {
                        int intValue = variety.intValue();
                        Integer integer = intValue;
                        if (PokedexCache.formChanging.containsKey(integer)) {
                            forms.add(Integer.valueOf(intValue));
                        }
                    }
                    if (!forms.isEmpty()) {
                        spriteList.setVisibility(0);
                        spriteList.listener = handler;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        spriteList.setVisibility(8);
                    }
                }
            }
            FlavorTextView flavorTextView = this.flavorTextView;
            if (flavorTexts != null) {
                flavorTextView.setFlavorTexts(flavorTexts);
            }
            spriteTitle.setVisibility(spriteVisibility);
            View spriteListTitle = this.spriteListTitle;
            // Hides the title when no variety is in spriteForms. Otherwise it is shown.
            if (value != null && !PokedexCache.getFormsByIndex().containsKey(value.getPokemonDex().getIndex())) {
                // The do-while stops at the first variety keyed in formChanging and leaves the
                // title VISIBLE; running out of varieties hides it. The title is untouched when
                // there is no item or formsByIndex holds the index.
                spriteListTitle.setVisibility(0);
                if (!value.getVarieties().isEmpty()) {
                    Iterator<Integer> iterator = value.getVarieties().iterator();
                    Integer integer;
                    do {
                        if (!iterator.hasNext()) {
                            spriteListTitle.setVisibility(8);
                            break;
                        }
                        integer = ((Number) iterator.next()).intValue();
                    } while (!PokedexCache.formChanging.containsKey(integer));
                } else {
                    spriteListTitle.setVisibility(8);
                }
            }
            genderDifferenceTitle.setVisibility(genderDifferenceVisibility);
            genderRateTitle.setVisibility(genderTitleVisibility);
            View gigantamaxTitle = this.gigantamaxTitle;
            // Hides the title when no variety is in gigantamaxForms. Otherwise it is shown.
            // Without a detail item yet (first bind) the titles stay as they are.
            if (varieties == null) {
            } else if (!varieties.isEmpty()) {
                // Shown first, then hidden only if the loop runs out of varieties without finding
                // a key in PokedexCache.gigantamax.
                gigantamaxTitle.setVisibility(0);
                Iterator<Integer> iterator = varieties.iterator();
                Integer integer;
                do {
                    if (!iterator.hasNext()) {
                        gigantamaxTitle.setVisibility(8);
                        break;
                    }
                    integer = ((Number) iterator.next()).intValue();
                } while (!PokedexCache.gigantamax.containsKey(integer));
            } else {
                gigantamaxTitle.setVisibility(8);
            }
            hiddenAbilitiesTitle.setVisibility(hiddenAbilitiesVisibility);
            View megaTitle = this.megaTitle;
            // Labelled blocks: leaving hasMega skips the hiding, while leaving noMega falls
            // through to GONE. Null varieties leave the title as is, an empty list or one with no
            // isMega variety hides it, and the first mega variety shows it.
            hasMega: {
                noMega: {
                    if (varieties == null) {
                        break hasMega;
                    }
                    if (!varieties.isEmpty()) {
                        Iterator<Integer> iterator = varieties.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noMega;
                            }
                        } while (!UiUtils.isMega(((Number) iterator.next()).intValue()));
                        megaTitle.setVisibility(0);
                        break hasMega;
                    }
                }
                megaTitle.setVisibility(8);
            }
            baseFormTitle.setVisibility(baseFormVisibility);
            TextView baseHappinessText = this.baseHappinessText;
            // Happiness and capture rate of 0 or less display N/A; 70, for example, shows "70".
            // Boxing an int never gives null, so the text is always written.
            Integer happiness = baseHappiness;
            if (happiness != null) {
                baseHappinessText.setText(happiness.intValue() <= 0 ? "N/A" : happiness.toString());
            }
            TextView basePointsText = this.basePointsText;
            if (basePoints != null) {
                // Builds one line of "<stat label>+<point> " pairs, each label taken from its
                // stat's string resource. Two entries give "<label1>+1 <label2>+2 ", including the
                // trailing space.
                StringBuilder builder = new StringBuilder();
                for (BasePoint point : (Iterable<BasePoint>) basePoints) {
                    String string = basePointsText.getContext().getString(point.getStats().getStringRes());
                    builder.append(string);
                    builder.append("+");
                    builder.append(point.getPoint());
                    builder.append(" ");
                }
                basePointsText.setText(builder.toString());
            }
            TextView captureRateText = this.captureRateText;
            Integer rate = captureRate;
            if (rate != null) {
                captureRateText.setText(rate.intValue() <= 0 ? "N/A" : rate.toString());
            }
            GenderRateView genderRateView = this.genderRateView;
            Integer gender = genderRate;
            if (gender != null) {
                // -1 hides the view. Otherwise the rate counts female eighths, with integer
                // division: rate 1 gives 100 / 8 = 12, so the view shows "12%" female and "88%"
                // male; rate 4 gives "50%" each.
                if (gender.intValue() == -1) {
                    genderRateView.setVisibility(8);
                } else {
                    genderRateView.setVisibility(0);
                    int femalePercent = gender.intValue() * 100 / 8;
                    String femaleText = femalePercent + "%";
                    genderRateView.femaleValueText.setText(femaleText);
                    String maleText = 100 - femalePercent + "%";
                    genderRateView.maleValueText.setText(maleText);
                }
            }
            TextView hatchCounterText = this.hatchCounterText;
            Integer counter = hatchCounter;
            if (counter != null) {
                String text;
                // Values of 0 or less show N/A. Otherwise the counter is followed by counter × 256
                // in parentheses, so 20 becomes "20(5120)".
                if (counter.intValue() <= 0) {
                    text = "N/A";
                } else {
                    int steps = counter.intValue() * 256;
                    text = counter + "(" + steps + ")";
                }
                hatchCounterText.setText(text);
            }
            TextView heightText = this.heightText;
            Integer heightValue = height;
            if (heightValue != null) {
                heightValue.intValue();
                // The value is stored in tenths of a metre: 17 gives 1.7f and "1.7m". Then 1.7 ×
                // 39.37 = 66.93, which formats to "66.9", so the text reads "1.7m(66.9inch)".
                float meters = (float) heightValue.intValue() / 10;
                String metric = meters + "m";
                String imperial = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(39.37F * meters)}, 1));
                heightText.setText(metric + "(" + imperial.concat("inch") + ")");
            }
            TextView namesText = this.namesText;
            Integer pokemonId = id;
            if (pokemonId != null) {
                PokemonTranslations translations = PokemonTranslations.INSTANCE;
                int intValue = pokemonId;
                // Loads translated names first. The text then has one line per remaining language
                // tag, each turned into text by PageJumpAction for this id. A limit of -1 means no
                // truncation, so "..." is never appended.
                translations.loadNames();
                AppLanguage[] languages = AppLanguage.values();
                ArrayList list = new ArrayList<>(languages.length);
                for (AppLanguage language : languages) {
                    list.add(language.languageTag);
                }
                List otherLanguages = CollectionsKt.toMutableList((java.util.Collection) list);
                // Drops the current language's tag and the "default" and "ja-Hrkt" entries. remove
                // takes out only the first match and ignores tags that are absent.
                otherLanguages.remove(LocaleSettings.getLanguageTag());
                otherLanguages.remove("default");
                otherLanguages.remove("ja-Hrkt");
                namesText.setText(CollectionsKt.joinToString(otherLanguages, "\n", "", "", -1, "...", new PageJumpAction(intValue, 1)));
            }
            TextView weightText = this.weightText;
            Integer weightValue = weight;
            if (weightValue != null) {
                // The value is stored in tenths of a kilogram: 60 gives "6.0kg". Then 6.0 × 2.205
                // = 13.23, which formats to "13.2", so the text reads "6.0kg(13.2lb)".
                float kilograms = (float) weightValue.intValue() / 10;
                String metric = kilograms + "kg";
                String imperial = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(kilograms * 2.205)}, 1));
                weightText.setText(metric + "(" + imperial.concat("lb") + ")");
            }
        }
        // Only bit 4 (construction or invalidateAll) restyles the labels and texts, so a
        // view-model change or flow emission does not reapply the style.
        if ((flags & 4L) != 0L) {
            UiUtils.applyStyle(spriteTitle);
            UiUtils.applyStyle(abilitiesTitle);
            UiUtils.applyStyle(baseHappinessTitle);
            UiUtils.applyStyle(captureRateTitle);
            UiUtils.applyStyle(eggGroupsTitle);
            UiUtils.applyStyle(spriteListTitle);
            UiUtils.applyStyle(genderDifferenceTitle);
            UiUtils.applyStyle(genderRateTitle);
            UiUtils.applyStyle(hatchCounterTitle);
            UiUtils.applyStyle(hiddenAbilitiesTitle);
            UiUtils.applyStyle(megaTitle);
            UiUtils.applyStyle(baseFormTitle);
            UiUtils.applyStyle(namesTitle);
            UiUtils.applyStyle(baseHappinessText);
            UiUtils.applyStyle(basePointsText);
            UiUtils.applyStyle(captureRateText);
            UiUtils.applyStyle(hatchCounterText);
            UiUtils.applyStyle(namesText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks only bit 4, which still triggers every data update, because the data block
            // tests bits 1, 2 and 4 together.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including one set after the last pass took its snapshot.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the detail state flow, is observed. Any other id is rejected without
        // marking the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        // A true return tells the caller to request a rebind, as the observer callback in
        // executeBindings does.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 9 is the variable id this binding accepts for its view model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false.
        if (9 == variableId) {
            setViewModel((PokemonDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(PokemonDetailViewModel model) {
        // Stores the model before marking bit 2, so the scheduled pass reads the new model and
        // hands its flow to BindingFlows.observe.
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
