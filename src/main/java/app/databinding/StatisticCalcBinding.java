/*
 * Binds a stats-calculator screen to a StatisticCalcViewModel and keeps its edit fields, stat
 * texts, type views, image and card visibility in step with twenty-three observable values. Change
 * notifications arrive through g, which sends each observable's local field id to an
 * onFieldNChanged helper. The helper sets one bit of mDirtyFlags. setViewModel sets the view-model
 * bit, and the constructor sets the full-rebind bit. executeBindings takes and clears those bits
 * under the object's lock, re-reads only the flows whose own bit, the view-model bit or the
 * full-rebind bit is set, and writes only the views that depend on them. mDirtyFlags is the only
 * state the notification side and the binding pass share, and every access to it outside
 * executeBindings' local copy goes through synchronized(this).
 */
package app.databinding;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.databinding.k_2;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import java.util.List;

import observable.BindingHolder;
import observable.BindingObservable;
import observable.ObservableValue;

import app.download.state.UiUtils;

import util.PokeTypeUtils;

@SuppressWarnings("all")
public final class StatisticCalcBinding extends StatisticCalcBindingBase  {
    // Bits 0-22 mark the observed flows, bit 23 the view model and bit 24 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1 of the bindings array, not passed to the base constructor; it is shown or
     * hidden with pokemonVisibility whenever the pokemonValue block runs.
     */
    public final ImageView artworkView;
    /**
     * Slot 3; unlike the other pokemon-related views it follows placeholderVisibility, so it is
     * visible exactly when the bound PokemonDex has no name, which includes the case where there
     * is no PokemonDex at all.
     */
    public final CardView statsCard;
    /**
     * Slot 36; it is updated only when the pokemonType value read in the current pass is non-null,
     * so it can keep an older type after the flow empties.
     */
    public final PokeTypeView typeView;

    /**
     * Slot 8; follows pokemonVisibility together with contentLayout, artworkView, iconImage and
     * nameText.
     */
    public final CardView headerCard;
    /**
     * Slot 5; hidden with INVISIBLE rather than GONE when no PokemonDex is bound, so it keeps its
     * space in the layout.
     */
    public final LinearLayout contentLayout;
    /**
     * Static map from view id to a slot of the bindings array, filled once in the static block
     * below; it covers slots 37 to 49, and every entry must agree with the cast the private
     * constructor applies to that slot.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {

        // Slot 37 is cast to ImageButton, 38 to FrameLayout, 39 to 48 to RadioButton and 49 to
        // CardView; moving an id to a different slot makes the constructor throw
        // ClassCastException or hand the wrong view to the base class.
        viewIdToIndex.put(R.id.btn_back, 37);
        viewIdToIndex.put(R.id.layout_select_pokemon, 38);
        // The radio ids come in plus/minus pairs, plus at the odd slot and minus at the next even
        // one; the constructor passes each pair minus first, for example slot 40 before slot 39.
        viewIdToIndex.put(R.id.rb_attack_plus, 39);
        viewIdToIndex.put(R.id.rb_attack_minus, 40);
        viewIdToIndex.put(R.id.rb_defense_plus, 41);
        viewIdToIndex.put(R.id.rb_defense_minus, 42);
        viewIdToIndex.put(R.id.rb_sp_attack_plus, 43);
        viewIdToIndex.put(R.id.rb_sp_attack_minus, 44);
        viewIdToIndex.put(R.id.rb_sp_defense_plus, 45);
        viewIdToIndex.put(R.id.rb_sp_defense_minus, 46);
        viewIdToIndex.put(R.id.rb_spd_plus, 47);
        viewIdToIndex.put(R.id.rb_spd_minus, 48);
        // Slot 49 is the first view handed to the base constructor, ahead of the back button at
        // slot 37.
        viewIdToIndex.put(R.id.btn_all_31, 49);
    }

    /**
     * The count 50 covers slots 0 through 49, the whole range the private constructor reads from
     * the bindings array.
     */
    public StatisticCalcBinding(View view) {
        this(view, g_2.f(view, 50, viewIdToIndex));
    }

    /**
     * Casts each slot to its view type for the base class, keeps five more views in this class's
     * own fields, clears the bound views' tags, attaches itself to the root view and finally marks
     * a full rebind. Slot 0, the root CoordinatorLayout, is used only to clear its tag.
     */
    private StatisticCalcBinding(View view, Object[] bindings) {
        super(view, (CardView) bindings[49], (ImageButton) bindings[37], (EditText) bindings[15], (EditText) bindings[14], (EditText) bindings[19],
                (EditText) bindings[18], (EditText) bindings[11], (EditText) bindings[10], (EditText) bindings[33], (EditText) bindings[23],
                (EditText) bindings[22], (EditText) bindings[27], (EditText) bindings[26], (EditText) bindings[31], (EditText) bindings[30],
                (ImageView) bindings[2], (FrameLayout) bindings[38], (RadioButton) bindings[40], (RadioButton) bindings[39],
                (RadioButton) bindings[42], (RadioButton) bindings[41], (RadioButton) bindings[44], (RadioButton) bindings[43],
                (RadioButton) bindings[46], (RadioButton) bindings[45], (RadioButton) bindings[48], (RadioButton) bindings[47],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[35], (TextView) bindings[34], (TextView) bindings[21],
                (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[32],
                (PokeTypeView) bindings[6], (PokeTypeView) bindings[7]);
        // Tag clearing runs only after the base constructor has received the cast views; the root
        // view instead gets the binding object stored under R.id.dataBinding at the end.
        this.attackEvEdit.setTag(null);
        this.attackIvEdit.setTag(null);
        this.defenseEvEdit.setTag(null);
        this.defenseIvEdit.setTag(null);
        this.hpEvEdit.setTag(null);
        this.hpIvEdit.setTag(null);
        this.levelEdit.setTag(null);
        this.specialAttackEvEdit.setTag(null);
        this.specialAttackIvEdit.setTag(null);
        this.specialDefenseEvEdit.setTag(null);
        this.specialDefenseIvEdit.setTag(null);
        this.speedEvEdit.setTag(null);
        this.speedIvEdit.setTag(null);
        this.iconImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.artworkView = (ImageView) bindings[1];
        this.artworkView.setTag(null);
        this.statsCard = (CardView) bindings[3];
        this.statsCard.setTag(null);
        this.typeView = (PokeTypeView) bindings[36];
        this.typeView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.headerCard = (CardView) bindings[8];
        this.headerCard.setTag(null);
        this.attackBaseText.setTag(null);
        this.attackStatText.setTag(null);
        this.defenseBaseText.setTag(null);
        this.defenseStatText.setTag(null);
        this.hpBaseText.setTag(null);
        this.hpStatText.setTag(null);
        this.nameText.setTag(null);
        this.natureText.setTag(null);
        this.infoText.setTag(null);
        this.specialAttackBaseText.setTag(null);
        this.specialAttackStatText.setTag(null);
        this.specialDefenseBaseText.setTag(null);
        this.specialDefenseStatText.setTag(null);
        this.speedBaseText.setTag(null);
        this.speedStatText.setTag(null);
        this.typePrimaryView.setTag(null);
        this.typeSecondaryView.setTag(null);
        // Stores this binding on the root view's tag under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 24 alone. Every read and write mask in executeBindings
        // includes 0x1000000, so the first pass refreshes every view; without this, views would
        // keep their layout defaults until some flow changed.
        synchronized (this) {
            this.mDirtyFlags = 0x1000000L;
        }
        // Comes after the flags are set, so the pass it asks for already sees bit 24.
        requestRebind();
    }

            /**
             * Turns a change from local field id 0 to 22 into its dirty bit, 1 shifted left by the
             * id. For example, id 17 (evAttackValue in executeBindings) sets 0x20000. Only
             * viewListenerIndex 0 marks anything; any other index, or an id outside 0 to 22,
             * returns false and leaves the flags untouched. The reference for id 4 is cast to
             * BindingHolder and all others to BindingObservable, so a reference of another type
             * throws ClassCastException before any bit is set.
             */
            @Override
            public final boolean g(final int localFieldId, final int viewListenerIndex, final Object viewListenerRef) {
                // Each case casts the changed observable to the type it was registered with.
                switch(localFieldId) {
                    case 0: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField0Changed(viewListenerIndex);
                    }
                    case 1: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField1Changed(viewListenerIndex);
                    }
                    case 2: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField2Changed(viewListenerIndex);
                    }
                    case 3: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField3Changed(viewListenerIndex);
                    }
                    case 4: {
                        BindingHolder holder = (BindingHolder) viewListenerRef;
                        return onField4Changed(viewListenerIndex);
                    }
                    case 5: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField5Changed(viewListenerIndex);
                    }
                    case 6: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField6Changed(viewListenerIndex);
                    }
                    case 7: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField7Changed(viewListenerIndex);
                    }
                    case 8: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField8Changed(viewListenerIndex);
                    }
                    case 9: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField9Changed(viewListenerIndex);
                    }
                    case 10: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField10Changed(viewListenerIndex);
                    }
                    case 11: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField11Changed(viewListenerIndex);
                    }
                    case 12: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField12Changed(viewListenerIndex);
                    }
                    case 13: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField13Changed(viewListenerIndex);
                    }
                    case 14: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField14Changed(viewListenerIndex);
                    }
                    case 15: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField15Changed(viewListenerIndex);
                    }
                    case 16: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField16Changed(viewListenerIndex);
                    }
                    case 17: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField17Changed(viewListenerIndex);
                    }
                    case 18: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField18Changed(viewListenerIndex);
                    }
                    case 19: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField19Changed(viewListenerIndex);
                    }
                    case 20: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField20Changed(viewListenerIndex);
                    }
                    case 21: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        return onField21Changed(viewListenerIndex);
                    }
                    case 22: {
                        BindingObservable observable = (BindingObservable) viewListenerRef;
                        // Id 22 is pokemonValue; its bit 0x400000 alone drives the whole
                        // PokemonDex block of executeBindings, which refreshes the image, name,
                        // types, base stats and most visibility in one go.
                        if (viewListenerIndex == 0) {
                            synchronized(this) {
                                    mDirtyFlags |= 0x400000L;
                            }
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }

            /**
             * Field 9 is ivSpecialDefenseValue. Bit 0x200 is tested by mask 0x1800200, which
             * re-reads that flow and rewrites specialDefenseIvEdit; any fieldId other than 0
             * returns false without marking.
             */
            public final boolean onField9Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x200L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 7 is ivSpeedValue; bit 0x80 lets mask 0x1800080 re-read it and rewrite
             * speedIvEdit.
             */
            public final boolean onField7Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x80L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 0 is levelValue; bit 0x1 lets mask 0x1800001 refresh levelEdit and nothing
             * else.
             */
            public final boolean onField0Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 21 is infoValue; bit 0x200000 matches mask 0x1a00000, which re-reads the
             * String held by that flow and writes infoText.
             */
            public final boolean onField21Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x200000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 8 is natureItemValue; bit 0x100 refreshes natureText, which falls back to the
             * pokedex_unmodified string when the nature is null.
             */
            public final boolean onField8Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x100L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 18 is specialAttackValue; bit 0x40000 matches mask 0x1840000 and rewrites
             * specialAttackStatText.
             */
            public final boolean onField18Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x40000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 5 is specialDefenseValue; bit 0x20 matches mask 0x1800020 and rewrites
             * specialDefenseStatText.
             */
            public final boolean onField5Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x20L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 3 is speedValue; bit 0x8 matches mask 0x1800008 and rewrites speedStatText.
             */
            public final boolean onField3Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                }
                return false;
            }

    /**
     * Runs in two phases: it first reads every flow whose mask matches into locals, then writes
     * each view whose mask matches. Each write block uses exactly the same mask as the read block
     * that fills its local, so a local written to a view has always been read in this pass.
     * Changing one mask without the other would write the local's null default over real content.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock means a change flagged while this pass runs sets
        // a fresh bit that survives for the next pass, rather than being cleared without being
        // seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every block of this pass sees the same instance even if setViewModel runs
        // meanwhile; a null view model makes every flow, and so every derived value, null.
        StatisticCalcViewModel viewModel = this.viewModel;
        // Every local starts at null, or at 0 for the two visibility ints, and keeps that value
        // when its read block is skipped; the matching write block is skipped too.
        String levelStr = null;
        String evSpecialAttackStr = null;
        String ivHpStr = null;
        String speedStr = null;
        PokemonType pokemonType = null;
        String specialDefenseStr = null;
        String defenseStr = null;
        String ivSpeedStr = null;
        NatureItem natureItem = null;
        String ivSpecialDefenseStr = null;
        String evDefenseStr = null;
        String hpStr = null;
        String evSpeedStr = null;
        String evHpStr = null;
        String ivAttackStr = null;
        String ivDefenseStr = null;
        String attackStr = null;
        String evAttackStr = null;
        String specialAttackStr = null;
        String ivSpecialAttackStr = null;
        String evSpecialDefenseStr = null;
        String infoStr = null;
        String officialArtwork = null;
        List<String> types = null;
        String name = null;
        String hpBaseStr = null;
        String attackBaseStr = null;
        String defenseBaseStr = null;
        String specialAttackBaseStr = null;
        String specialDefenseBaseStr = null;
        String speedBaseStr = null;
        // 0 equals View.VISIBLE, but these two are only written to views inside the pokemonValue
        // block, which always assigns them first.
        int pokemonVisibility = 0;
        int placeholderVisibility = 0;
        // 0x1ffffff covers bits 0 to 24, every bit any block tests, so with none set no flow is
        // read and, since every write mask lies within these bits, no view is touched either.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Each read mask is the flow's own bit plus 0x1800000, which is bit 23 (view model
            // replaced) and bit 24 (full rebind), so either of those refreshes every value.
            // Example: a level change alone gives flags 0x1; 0x1 & 0x1800001 is non-zero, and only
            // this block and the levelEdit write run.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableValue levelFlow = viewModel != null ? viewModel.levelValue : null;
                k_2.b(this, 0, levelFlow);
                // The flow's value must be a FlowInteger or null; any other type throws
                // ClassCastException here. Its toValue result is the text later put into
                // levelEdit.
                FlowInteger level = levelFlow != null ? (FlowInteger) levelFlow.getValue() : null;
                levelStr = level != null ? level.toValue() : null;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableValue evSpecialAttackFlow = viewModel != null ? viewModel.evSpecialAttackValue : null;
                k_2.b(this, 1, evSpecialAttackFlow);
                FlowInteger evSpecialAttack = evSpecialAttackFlow != null ? (FlowInteger) evSpecialAttackFlow.getValue() : null;
                evSpecialAttackStr = evSpecialAttack != null ? evSpecialAttack.toValue() : null;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableValue ivHpFlow = viewModel != null ? viewModel.ivHpValue : null;
                k_2.b(this, 2, ivHpFlow);
                FlowInteger ivHp = ivHpFlow != null ? (FlowInteger) ivHpFlow.getValue() : null;
                ivHpStr = ivHp != null ? ivHp.toValue() : null;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                ObservableValue speedFlow = viewModel != null ? viewModel.speedValue : null;
                k_2.b(this, 3, speedFlow);
                FlowInteger speed = speedFlow != null ? (FlowInteger) speedFlow.getValue() : null;
                speedStr = speed != null ? speed.toValue() : null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                // Kept as the raw PokemonType; no text is derived here, because the typeView write
                // block needs the object itself and skips null.
                ObservableValue pokemonTypeFlow = viewModel != null ? viewModel.pokemonTypeValue : null;
                k_2.b(this, 4, pokemonTypeFlow);
                pokemonType = pokemonTypeFlow != null ? (PokemonType) pokemonTypeFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                ObservableValue specialDefenseFlow = viewModel != null ? viewModel.specialDefenseValue : null;
                k_2.b(this, 5, specialDefenseFlow);
                FlowInteger specialDefense = specialDefenseFlow != null ? (FlowInteger) specialDefenseFlow.getValue() : null;
                specialDefenseStr = specialDefense != null ? specialDefense.toValue() : null;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableValue defenseFlow = viewModel != null ? viewModel.defenseValue : null;
                k_2.b(this, 6, defenseFlow);
                FlowInteger defense = defenseFlow != null ? (FlowInteger) defenseFlow.getValue() : null;
                defenseStr = defense != null ? defense.toValue() : null;
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableValue ivSpeedFlow = viewModel != null ? viewModel.ivSpeedValue : null;
                k_2.b(this, 7, ivSpeedFlow);
                FlowInteger ivSpeed = ivSpeedFlow != null ? (FlowInteger) ivSpeedFlow.getValue() : null;
                ivSpeedStr = ivSpeed != null ? ivSpeed.toValue() : null;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                // Kept as the raw NatureItem, because the write block picks the text: the item's
                // name when present, otherwise a string resource.
                ObservableValue natureItemFlow = viewModel != null ? viewModel.natureItemValue : null;
                k_2.b(this, 8, natureItemFlow);
                natureItem = natureItemFlow != null ? (NatureItem) natureItemFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableValue ivSpecialDefenseFlow = viewModel != null ? viewModel.ivSpecialDefenseValue : null;
                k_2.b(this, 9, ivSpecialDefenseFlow);
                FlowInteger ivSpecialDefense = ivSpecialDefenseFlow != null ? (FlowInteger) ivSpecialDefenseFlow.getValue() : null;
                ivSpecialDefenseStr = ivSpecialDefense != null ? ivSpecialDefense.toValue() : null;
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                ObservableValue evDefenseFlow = viewModel != null ? viewModel.evDefenseValue : null;
                k_2.b(this, 10, evDefenseFlow);
                FlowInteger evDefense = evDefenseFlow != null ? (FlowInteger) evDefenseFlow.getValue() : null;
                evDefenseStr = evDefense != null ? evDefense.toValue() : null;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableValue hpFlow = viewModel != null ? viewModel.hpValue : null;
                k_2.b(this, 11, hpFlow);
                FlowInteger hp = hpFlow != null ? (FlowInteger) hpFlow.getValue() : null;
                hpStr = hp != null ? hp.toValue() : null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableValue evSpeedFlow = viewModel != null ? viewModel.evSpeedValue : null;
                k_2.b(this, 12, evSpeedFlow);
                FlowInteger evSpeed = evSpeedFlow != null ? (FlowInteger) evSpeedFlow.getValue() : null;
                evSpeedStr = evSpeed != null ? evSpeed.toValue() : null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableValue evHpFlow = viewModel != null ? viewModel.evHpValue : null;
                k_2.b(this, 13, evHpFlow);
                FlowInteger evHp = evHpFlow != null ? (FlowInteger) evHpFlow.getValue() : null;
                evHpStr = evHp != null ? evHp.toValue() : null;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableValue ivAttackFlow = viewModel != null ? viewModel.ivAttackValue : null;
                k_2.b(this, 14, ivAttackFlow);
                FlowInteger ivAttack = ivAttackFlow != null ? (FlowInteger) ivAttackFlow.getValue() : null;
                ivAttackStr = ivAttack != null ? ivAttack.toValue() : null;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableValue ivDefenseFlow = viewModel != null ? viewModel.ivDefenseValue : null;
                k_2.b(this, 15, ivDefenseFlow);
                FlowInteger ivDefense = ivDefenseFlow != null ? (FlowInteger) ivDefenseFlow.getValue() : null;
                ivDefenseStr = ivDefense != null ? ivDefense.toValue() : null;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableValue attackFlow = viewModel != null ? viewModel.attackValue : null;
                k_2.b(this, 16, attackFlow);
                FlowInteger attack = attackFlow != null ? (FlowInteger) attackFlow.getValue() : null;
                attackStr = attack != null ? attack.toValue() : null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableValue evAttackFlow = viewModel != null ? viewModel.evAttackValue : null;
                k_2.b(this, 17, evAttackFlow);
                FlowInteger evAttack = evAttackFlow != null ? (FlowInteger) evAttackFlow.getValue() : null;
                evAttackStr = evAttack != null ? evAttack.toValue() : null;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableValue specialAttackFlow = viewModel != null ? viewModel.specialAttackValue : null;
                k_2.b(this, 18, specialAttackFlow);
                FlowInteger specialAttack = specialAttackFlow != null ? (FlowInteger) specialAttackFlow.getValue() : null;
                specialAttackStr = specialAttack != null ? specialAttack.toValue() : null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableValue ivSpecialAttackFlow = viewModel != null ? viewModel.ivSpecialAttackValue : null;
                k_2.b(this, 19, ivSpecialAttackFlow);
                FlowInteger ivSpecialAttack = ivSpecialAttackFlow != null ? (FlowInteger) ivSpecialAttackFlow.getValue() : null;
                ivSpecialAttackStr = ivSpecialAttack != null ? ivSpecialAttack.toValue() : null;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableValue evSpecialDefenseFlow = viewModel != null ? viewModel.evSpecialDefenseValue : null;
                k_2.b(this, 20, evSpecialDefenseFlow);
                FlowInteger evSpecialDefense = evSpecialDefenseFlow != null ? (FlowInteger) evSpecialDefenseFlow.getValue() : null;
                evSpecialDefenseStr = evSpecialDefense != null ? evSpecialDefense.toValue() : null;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                // This flow holds a String directly, so no conversion happens before infoText is
                // set.
                ObservableValue infoFlow = viewModel != null ? viewModel.infoValue : null;
                k_2.b(this, 21, infoFlow);
                infoStr = infoFlow != null ? (String) infoFlow.getValue() : null;
            }
            // Bit 22 plus bits 23 and 24: one read of pokemonValue feeds the artwork, types, name,
            // base stats and both visibility values, so they always change together.
            long pokemonDirty = dirtyFlags & 0x1c00000L;
            if (pokemonDirty != 0L) {
                ObservableValue pokemonFlow = viewModel != null ? viewModel.pokemonValue : null;
                k_2.b(this, 22, pokemonFlow);
                PokemonDex pokemon = pokemonFlow != null ? (PokemonDex) pokemonFlow.getValue() : null;
                List<Integer> stats = null;
                // With no PokemonDex, artwork, types, name and stats all stay null, so the name
                // and base-stat texts are set to null and the stats list is never indexed.
                if (pokemon != null) {
                    officialArtwork = pokemon.getOfficialArtwork();
                    types = pokemon.getTypes();
                    name = pokemon.getName();
                    stats = pokemon.getStats();
                }
                boolean hasPokemon = pokemon != null;
                if (pokemonDirty != 0L) {
                    dirtyFlags |= hasPokemon ? 0x10000000L : 0x8000000L;
                }
                boolean nameMissing = name == null;
                // VISIBLE when a PokemonDex is bound, otherwise INVISIBLE, which hides the views
                // but keeps their layout space.
                pokemonVisibility = hasPokemon ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    dirtyFlags |= nameMissing ? 0x4000000L : 0x2000000L;
                }
                Integer specialDefenseBase = null;
                Integer hpBase = null;
                Integer defenseBase = null;
                Integer specialAttackBase = null;
                Integer attackBase = null;
                Integer speedBase = null;
                // Base stats are read by fixed position: 0 hp, 1 attack, 2 defense, 3 special
                // attack, 4 special defense, 5 speed. A list with fewer than six entries throws
                // IndexOutOfBoundsException here, and a null entry gives null text. Example: [45,
                // 49, 49, 65, 65, 45] gives hpBaseStr "45", attackBaseStr "49" and speedBaseStr
                // "45".
                if (stats != null) {
                    specialDefenseBase = stats.get(4);
                    hpBase = stats.get(0);
                    defenseBase = stats.get(2);
                    specialAttackBase = stats.get(3);
                    attackBase = stats.get(1);
                    speedBase = stats.get(5);
                }
                // Decided by the name, not by the PokemonDex itself: with no PokemonDex, statsCard
                // is visible and the other views are invisible, and a PokemonDex with a null name
                // makes statsCard and those views all visible.
                placeholderVisibility = nameMissing ? View.VISIBLE : View.INVISIBLE;
                specialDefenseBaseStr = specialDefenseBase != null ? specialDefenseBase.toString() : null;
                hpBaseStr = hpBase != null ? hpBase.toString() : null;
                defenseBaseStr = defenseBase != null ? defenseBase.toString() : null;
                specialAttackBaseStr = specialAttackBase != null ? specialAttackBase.toString() : null;
                attackBaseStr = attackBase != null ? attackBase.toString() : null;
                speedBaseStr = speedBase != null ? speedBase.toString() : null;
            }
        }
        // Edit fields are written through UiUtils.setEditTextValue, each under the same mask that
        // read its value above; evAttackStr, for example, is only filled and written when bit 17,
        // 23 or 24 is set.
        if ((dirtyFlags & 0x1820000L) != 0L) {
            UiUtils.setEditTextValue(this.attackEvEdit, evAttackStr);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            UiUtils.setEditTextValue(this.attackIvEdit, ivAttackStr);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            UiUtils.setEditTextValue(this.defenseEvEdit, evDefenseStr);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            UiUtils.setEditTextValue(this.defenseIvEdit, ivDefenseStr);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            UiUtils.setEditTextValue(this.hpEvEdit, evHpStr);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            UiUtils.setEditTextValue(this.hpIvEdit, ivHpStr);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            UiUtils.setEditTextValue(this.levelEdit, levelStr);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            UiUtils.setEditTextValue(this.specialAttackEvEdit, evSpecialAttackStr);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            UiUtils.setEditTextValue(this.specialAttackIvEdit, ivSpecialAttackStr);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            UiUtils.setEditTextValue(this.specialDefenseEvEdit, evSpecialDefenseStr);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            UiUtils.setEditTextValue(this.specialDefenseIvEdit, ivSpecialDefenseStr);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            UiUtils.setEditTextValue(this.speedEvEdit, evSpeedStr);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            UiUtils.setEditTextValue(this.speedIvEdit, ivSpeedStr);
        }
        // Everything derived from the one pokemonValue read is written together, including
        // nameText's visibility and both type views, which each receive the whole types list.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            this.iconImage.setVisibility(pokemonVisibility);
            UiUtils.loadImage(this.iconImage, officialArtwork);
            this.artworkView.setVisibility(pokemonVisibility);
            this.statsCard.setVisibility(placeholderVisibility);
            this.contentLayout.setVisibility(pokemonVisibility);
            this.headerCard.setVisibility(pokemonVisibility);
            TextBindingAdapter.setText(this.attackBaseText, attackBaseStr);
            TextBindingAdapter.setText(this.defenseBaseText, defenseBaseStr);
            TextBindingAdapter.setText(this.hpBaseText, hpBaseStr);
            TextBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(pokemonVisibility);
            TextBindingAdapter.setText(this.specialAttackBaseText, specialAttackBaseStr);
            TextBindingAdapter.setText(this.specialDefenseBaseText, specialDefenseBaseStr);
            TextBindingAdapter.setText(this.speedBaseText, speedBaseStr);
            UiUtils.setFirstType(this.typePrimaryView, types);
            UiUtils.setSecondType(this.typeSecondaryView, types);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            // pokemonType is null on the first full-rebind pass and whenever the view model or
            // its type flow is empty; typeView is left as it is in that case.
            if (pokemonType != null) {
                this.typeView.setType(PokeTypeUtils.fromName(pokemonType.name()));
            }
        }
        // Computed stat texts use TextBindingAdapter.setText, guarded by the same per-flow masks
        // as their reads.
        if ((dirtyFlags & 0x1810000L) != 0L) {
            TextBindingAdapter.setText(this.attackStatText, attackStr);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextBindingAdapter.setText(this.defenseStatText, defenseStr);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            TextBindingAdapter.setText(this.hpStatText, hpStr);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextView natureView = this.natureText;
            // A null nature, which also happens when there is no view model, shows the
            // pokedex_unmodified resource rather than empty text.
            if (natureItem == null) {
                natureView.setText(R.string.pokedex_unmodified);
            } else {
                natureView.setText(natureItem.getName());
            }
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            TextBindingAdapter.setText(this.infoText, infoStr);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextBindingAdapter.setText(this.specialAttackStatText, specialAttackStr);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextBindingAdapter.setText(this.specialDefenseStatText, specialDefenseStr);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextBindingAdapter.setText(this.speedStatText, speedStr);
        }
    }
    /**
     * True while any bit is set, including bits flagged by notifications or setViewModel after the
     * last pass took its copy.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the same id setViewModel reports through notifyPropertyChanged,
     * and forwards it; any other id returns false and changes nothing. A non-null value of another
     * type throws ClassCastException, and null passes the cast and clears the view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setViewModel((StatisticCalcViewModel) variable);
            }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 23 (0x800000), which every read mask includes, so the next
     * pass re-reads all twenty-three flows from the new model, or nulls them all if it is null.
     */
    @Override
    public final void setViewModel(StatisticCalcViewModel viewModel) {

            // Assigned before the bit is set, so the pass that requestRebind asks for reads the
            // new model.
            this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

            /**
             * Field 16 is attackValue; bit 0x10000 matches mask 0x1810000 and rewrites
             * attackStatText only.
             */
            public final boolean onField16Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x10000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 19 is ivSpecialAttackValue; bit 0x80000 matches mask 0x1880000 and rewrites
             * specialAttackIvEdit.
             */
            public final boolean onField19Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x80000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 1 is evSpecialAttackValue; bit 0x2 matches mask 0x1800002 and rewrites
             * specialAttackEvEdit.
             */
            public final boolean onField1Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 17 is evAttackValue; bit 0x20000 matches mask 0x1820000 and rewrites
             * attackEvEdit.
             */
            public final boolean onField17Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x20000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 20 is evSpecialDefenseValue; bit 0x100000 matches mask 0x1900000 and rewrites
             * specialDefenseEvEdit.
             */
            public final boolean onField20Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x100000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 10 is evDefenseValue; bit 0x400 matches mask 0x1800400 and rewrites
             * defenseEvEdit.
             */
            public final boolean onField10Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x400L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 13 is evHpValue; bit 0x2000 matches mask 0x1802000 and rewrites hpEvEdit.
             */
            public final boolean onField13Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x2000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 4 is pokemonTypeValue; bit 0x10 matches mask 0x1800010, but typeView changes
             * only when the new value is non-null.
             */
            public final boolean onField4Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x10L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 12 is evSpeedValue; bit 0x1000 matches mask 0x1801000 and rewrites
             * speedEvEdit.
             */
            public final boolean onField12Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x1000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 6 is defenseValue; bit 0x40 matches mask 0x1800040 and rewrites
             * defenseStatText.
             */
            public final boolean onField6Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x40L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 11 is hpValue; bit 0x800 matches mask 0x1800800 and rewrites hpStatText.
             */
            public final boolean onField11Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x800L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 14 is ivAttackValue; bit 0x4000 matches mask 0x1804000 and rewrites
             * attackIvEdit.
             */
            public final boolean onField14Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x4000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 15 is ivDefenseValue; bit 0x8000 matches mask 0x1808000 and rewrites
             * defenseIvEdit.
             */
            public final boolean onField15Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x8000L;
                        }
                        return true;
                }
                return false;
            }
            /**
             * Field 2 is ivHpValue; bit 0x4 matches mask 0x1800004 and rewrites hpIvEdit. Like
             * every helper here, it marks only fieldId 0 and returns false for anything else.
             */
            public final boolean onField2Changed(final int fieldId) {
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                }
                return false;
            }

}
