/*
 * Keeps an individual-value calculator screen in step with its view model. The constructor maps
 * the inflated layout into a 49-slot array, hands the typed views to the superclass and asks for a
 * first full pass. Each of 23 StateFlows on the view model owns one bit in mDirtyFlags: a flow
 * change goes through onFieldChange to the matching onChange method, which sets that bit, and
 * requestRebind later runs executeBindings. executeBindings takes and clears the flags under the
 * object lock, reads and re-subscribes only the flows whose bits are set, and writes text, images
 * and visibilities into the views gated by the same masks. setViewModel and invalidateAll set the
 * two high bits, which are part of every mask, so they force every flow and view to refresh.
 */
package app.databinding;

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


import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;

import java.util.List;

import app.download.state.UiUtils;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Bit layout shared by all methods below: 0x1 to 0x400000 are observed slots 0 to 22 in order,
 * 0x800000 is a new view model and 0x1000000 is a full refresh. Every view write in
 * executeBindings tests its slot bit together with both high bits.
 */
public final class IndividualValueCalcBindingImpl extends IndividualValueCalcBinding {

    /**
     * Maps the resource ids of views that have an id but no bound expression to their slot in the
     * array filled by mapBindings. Slots 37 to 48 hold the back button, the select-Pokemon frame
     * and the ten plus/minus radio buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Held only by this class and not passed to the superclass; in executeBindings it follows the
     * selected-Pokemon visibility.
     */
    public final android.widget.ImageView imageView;
    /**
     * Shown as the placeholder card: its visibility comes from whether the selected Pokemon's name
     * is null, not from whether a Pokemon is selected.
     */
    public final androidx.cardview.widget.CardView cardViewTop;
    /**
     * Receives the IV summary, which is passed to setText as a resource id rather than as text.
     */
    public final android.widget.TextView textViewTitle;
    /**
     * Follows the same details visibility as the sprite and the bottom card.
     */
    public final android.widget.LinearLayout linearLayoutStats;
    /**
     * Follows the details visibility, so it is hidden while no Pokemon is selected.
     */
    public final androidx.cardview.widget.CardView cardViewBottom;
    /**
     * Pending-change bits. Every read and write happens inside synchronized (this), because flow
     * callbacks and setViewModel may set bits while a pass is taking them. The -1 start value is
     * replaced by 0x1000000 in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers must agree with the casts in the private constructor; for example slot 37
        // becomes the ImageButton passed first to super.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a layout id with an array index; a second put for the same id would
        // overwrite the first.
        sViewsWithIds.put(R.id.btn_back, 37);
        sViewsWithIds.put(R.id.layout_select_pokemon, 38);
        sViewsWithIds.put(R.id.rb_attack_plus, 39);
        sViewsWithIds.put(R.id.rb_attack_minus, 40);
        sViewsWithIds.put(R.id.rb_defense_plus, 41);
        sViewsWithIds.put(R.id.rb_defense_minus, 42);
        sViewsWithIds.put(R.id.rb_sp_attack_plus, 43);
        sViewsWithIds.put(R.id.rb_sp_attack_minus, 44);
        sViewsWithIds.put(R.id.rb_sp_defense_plus, 45);
        sViewsWithIds.put(R.id.rb_sp_defense_minus, 46);
        sViewsWithIds.put(R.id.rb_spd_plus, 47);
        sViewsWithIds.put(R.id.rb_spd_minus, 48);
    }

    /**
     * Public entry point: the views are collected and typed first, then the private constructor
     * passes them on.
     */
    public IndividualValueCalcBindingImpl(View rootView) {
        this(rootView, bindViews(rootView));
    }

    /**
     * Fills the slot array that both constructors depend on; its length must cover the highest
     * slot, 48.
     */
    private static Object[] bindViews(View rootView) {
        // Scans rootView into 49 slots, indices 0 to 48. Tagged views land at the index in their
        // tag and id-only views at the index from sViewsWithIds. Null is passed for the component
        // and for included layouts, so no included layout is resolved.
        return mapBindings(null, rootView, 49, null, sViewsWithIds);
    }

    private IndividualValueCalcBindingImpl(View rootView, Object[] bindingComponents) {
        // Views go to the superclass by slot. In each stat pair the minus radio button slot (40,
        // 42, 44, 46, 48) comes before its plus slot (39, 41, 43, 45, 47). Slot 0, the root
        // CoordinatorLayout, is not passed to super.
        super(rootView, (ImageButton) bindingComponents[37], (EditText) bindingComponents[14],
                (EditText) bindingComponents[15], (EditText) bindingComponents[18],
                (EditText) bindingComponents[19], (EditText) bindingComponents[10],
                (EditText) bindingComponents[11], (EditText) bindingComponents[33],
                (EditText) bindingComponents[22], (EditText) bindingComponents[23],
                (EditText) bindingComponents[26], (EditText) bindingComponents[27],
                (EditText) bindingComponents[30], (EditText) bindingComponents[31],
                (ImageView) bindingComponents[2], (FrameLayout) bindingComponents[38],
                (RadioButton) bindingComponents[40], (RadioButton) bindingComponents[39],
                (RadioButton) bindingComponents[42], (RadioButton) bindingComponents[41],
                (RadioButton) bindingComponents[44], (RadioButton) bindingComponents[43],
                (RadioButton) bindingComponents[46], (RadioButton) bindingComponents[45],
                (RadioButton) bindingComponents[48], (RadioButton) bindingComponents[47],
                (TextView) bindingComponents[13], (TextView) bindingComponents[16],
                (TextView) bindingComponents[17], (TextView) bindingComponents[20],
                (TextView) bindingComponents[9], (TextView) bindingComponents[12],
                (TextView) bindingComponents[4], (TextView) bindingComponents[34],
                (TextView) bindingComponents[35], (TextView) bindingComponents[21],
                (TextView) bindingComponents[24], (TextView) bindingComponents[25],
                (TextView) bindingComponents[28], (TextView) bindingComponents[29],
                (TextView) bindingComponents[32], (PokeTypeView) bindingComponents[6],
                (PokeTypeView) bindingComponents[7]);
        // Clearing each view's tag drops the placeholder tag that mapBindings read to choose its
        // slot; ids and other view state are left as they were.
        this.hpIvInput.setTag(null);
        this.hpEvInput.setTag(null);
        this.attackIvInput.setTag(null);
        this.attackEvInput.setTag(null);
        this.defenseIvInput.setTag(null);
        this.defenseEvInput.setTag(null);
        this.spAttackIvInput.setTag(null);
        this.spAttackEvInput.setTag(null);
        this.spDefenseIvInput.setTag(null);
        this.spDefenseEvInput.setTag(null);
        this.levelInput.setTag(null);
        this.friendshipInput.setTag(null);
        this.stepsInput.setTag(null);
        this.spriteView.setTag(null);
        // The root layout is untagged here but not kept in a field.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindingComponents[0];
        coordinatorLayout.setTag(null);
        // The five views this class keeps itself are read from their fixed slots 1, 3, 36, 5 and
        // 8.
        this.imageView = (ImageView) bindingComponents[1];
        this.imageView.setTag(null);
        this.cardViewTop = (CardView) bindingComponents[3];
        this.cardViewTop.setTag(null);
        this.textViewTitle = (TextView) bindingComponents[36];
        this.textViewTitle.setTag(null);
        this.linearLayoutStats = (LinearLayout) bindingComponents[5];
        this.linearLayoutStats.setTag(null);
        this.cardViewBottom = (CardView) bindingComponents[8];
        this.cardViewBottom.setTag(null);
        this.labelHp.setTag(null);
        this.labelAttack.setTag(null);
        this.labelDefense.setTag(null);
        this.labelSpAttack.setTag(null);
        this.labelSpDefense.setTag(null);
        this.labelSpeed.setTag(null);
        this.valueHp.setTag(null);
        this.valueAttack.setTag(null);
        this.valueDefense.setTag(null);
        this.valueSpAttack.setTag(null);
        this.valueSpDefense.setTag(null);
        this.valueSpeed.setTag(null);
        this.levelLabel.setTag(null);
        this.titleText.setTag(null);
        this.resultText.setTag(null);
        this.primaryTypeView.setTag(null);
        this.secondaryTypeView.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find a binding from its view.
        rootView.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is set: every mask in executeBindings contains 0x1000000, so
        // the first pass reads all 23 flows and writes all bound views.
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings rather than running it here; until that pass starts,
        // hasPendingBindings reports true.
        requestRebind();
    }

    /** Marks every view for the next pass, as the constructor does. */
    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, because the full-refresh bit already covers every individual
        // bit that might be pending.
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting. executeBindings zeroes the field when it takes its snapshot,
     * so this turns false as soon as a pass starts, not when it ends.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the view model, and reports any other id with false without
     * changing state. A value of another type for id 9 fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((IndividualValueCalcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x800000 is set, so a pass that sees the bit reads the new
     * model's flows. Null is accepted: every flow then reads as null, details become INVISIBLE and
     * the placeholder VISIBLE.
     */
    @Override
    public final void setViewModel(IndividualValueCalcViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells property listeners that variable 9 changed, then schedules a pass to apply it.
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to the code that sets that slot's bit; slot
     * 22, the selected Pokemon, is handled inline with 0x400000. True means a rebind is needed. A
     * fieldId other than 0, or a slot outside 0 to 22, returns false and sets nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDirtyFlag(fieldId);
            case 1 :
                return onChangeViewModelDirtyFlag1(fieldId);
            case 2 :
                return onChangeViewModelDirtyFlag2(fieldId);
            case 3 :
                return onChangeViewModelDirtyFlag3(fieldId);
            case 4 :
                return onChangeViewModelDirtyFlag4(fieldId);
            case 5 :
                return onChangeViewModelDirtyFlag5(fieldId);
            case 6 :
                return onChangeViewModelDirtyFlag6(fieldId);
            case 7 :
                return onChangeViewModelNatureDirty(fieldId);
            case 8 :
                return onChangeViewModelSelectedNature(fieldId);
            case 9 :
                return onChangeViewModelDirtyFlag9(fieldId);
            case 10 :
                return onChangeViewModelDirtyFlag10(fieldId);
            case 11 :
                return onChangeViewModelDirtyFlag11(fieldId);
            case 12 :
                return onChangeViewModelDirtyFlag12(fieldId);
            case 13 :
                return onChangeViewModelDirtyFlag13(fieldId);
            case 14 :
                return onChangeViewModelDirtyFlag14(fieldId);
            case 15 :
                return onChangeViewModelDirtyFlag15(fieldId);
            case 16 :
                return onChangeViewModelDirtyFlag16(fieldId);
            case 17 :
                return onChangeViewModelDirtyFlag17(fieldId);
            case 18 :
                return onChangeViewModelDirtyFlag18(fieldId);
            case 19 :
                return onChangeViewModelDirtyFlag19(fieldId);
            case 20 :
                return onChangeViewModelDirtyFlag20(fieldId);
            case 21 :
                return onChangeViewModelEvCalcDirty(fieldId);
            case 22 :
                // Field id 0 is the only change code handled, here and in every per-slot method.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Slot 0, the level flow: sets bit 0x1 for fieldId 0 and ignores other field ids.
     */
    public final boolean onChangeViewModelDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the IV summary flow: bit 0x2.
     */
    public final boolean onChangeViewModelDirtyFlag1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the special-attack EV flow: bit 0x4.
     */
    public final boolean onChangeViewModelDirtyFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the HP IV text flow: bit 0x8.
     */
    public final boolean onChangeViewModelDirtyFlag3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the speed stat flow: bit 0x10.
     */
    public final boolean onChangeViewModelDirtyFlag4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the special-defense stat flow: bit 0x20.
     */
    public final boolean onChangeViewModelDirtyFlag5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the defense stat flow: bit 0x40.
     */
    public final boolean onChangeViewModelDirtyFlag6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: bit 0x80, which executeBindings reads as the speed IV text flow.
     */
    public final boolean onChangeViewModelNatureDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the selected nature flow: bit 0x100.
     */
    public final boolean onChangeViewModelSelectedNature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the special-defense IV text flow: bit 0x200.
     */
    public final boolean onChangeViewModelDirtyFlag9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the defense EV flow: bit 0x400.
     */
    public final boolean onChangeViewModelDirtyFlag10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the HP stat flow: bit 0x800.
     */
    public final boolean onChangeViewModelDirtyFlag11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the speed EV flow: bit 0x1000.
     */
    public final boolean onChangeViewModelDirtyFlag12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, the HP EV flow: bit 0x2000.
     */
    public final boolean onChangeViewModelDirtyFlag13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, the attack IV text flow: bit 0x4000.
     */
    public final boolean onChangeViewModelDirtyFlag14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, the defense IV text flow: bit 0x8000.
     */
    public final boolean onChangeViewModelDirtyFlag15(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, the attack stat flow: bit 0x10000.
     */
    public final boolean onChangeViewModelDirtyFlag16(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, the attack EV flow: bit 0x20000.
     */
    public final boolean onChangeViewModelDirtyFlag17(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, the special-attack stat flow: bit 0x40000.
     */
    public final boolean onChangeViewModelDirtyFlag18(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, the special-attack IV text flow: bit 0x80000.
     */
    public final boolean onChangeViewModelDirtyFlag19(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, the special-defense EV flow: bit 0x100000.
     */
    public final boolean onChangeViewModelDirtyFlag20(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21: bit 0x200000, which executeBindings reads as the EV-remaining text flow.
     */
    public final boolean onChangeViewModelEvCalcDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes each needed value from the flows whose bits are set,
     * then it writes views gated by the same masks. A value computed in phase one is therefore
     * only ever written when it was actually read in this pass.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed in one locked step, so a change arriving during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        IndividualValueCalcViewModel viewModel = this.viewModel;
        String defenseStatText;
        String defenseEvText;
        String baseDefenseText;
        String baseSpeedText;
        String hpIvsText;
        String speedIvsText;
        String baseSpDefenseText;
        String baseHpText;
        String baseSpAttackText;
        String baseAttackText;
        String spDefenseIvsText;
        String speedEvText;
        String attackIvsText;
        String defenseIvsText;
        String attackStatText;
        String spAttackStatText;
        String spAttackIvsText;
        String name;
        String officialArtwork;
        int placeholderVisibility;
        String levelText;
        Integer ivSummary;
        String spDefenseStatText;
        NatureItem selectedNature;
        String hpEvText;
        String attackEvText;
        String spDefenseEvText;
        String spAttackEvText;
        String hpStatText;
        String evRemaining;
        String speedStatText;
        int detailsVisibility;
        List<String> types;
        // 0x1ffffff spans bits 0 to 24. When none is set, every local is nulled, and because each
        // view write below tests a subset of these bits, no view is touched.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // Each mask is the slot's own bit plus both high bits; e.g. 0x1800001 = 0x1000000 +
            // 0x800000 + 0x1, so level text is recomputed on a level change, a new model or a full
            // refresh.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                StateFlow levelFlow;
                if (viewModel != null) {
                    levelFlow = viewModel.level;
                } else {
                    levelFlow = null;
                }
                // Re-subscribes slot 0 to the current flow, which is null without a model. The
                // callback calls onFieldChange(0, null, 0), which sets 0x1 and returns true, so
                // requestRebind follows.
                BindingFlows.observe(this, 0, levelFlow, () -> { if (onFieldChange(0, null, 0)) requestRebind(); });
                FlowInteger levelValue;
                // A missing model or flow, or a null value inside the flow, yields null text
                // instead of an exception.
                if (levelFlow != null) {
                    levelValue = (FlowInteger) levelFlow.getValue();
                } else {
                    levelValue = null;
                }
                if (levelValue != null) {
                    // FlowInteger values are turned into display strings through toValue, and that
                    // string is what reaches the view.
                    levelText = levelValue.toValue();
                } else {
                    levelText = null;
                }
            } else {
                levelText = null;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                StateFlow ivSummaryFlow;
                if (viewModel != null) {
                    ivSummaryFlow = viewModel.ivSummary;
                } else {
                    ivSummaryFlow = null;
                }
                // The summary stays a nullable Integer here; it is not formatted and is later used
                // as a resource id.
                BindingFlows.observe(this, 1, ivSummaryFlow, () -> { if (onFieldChange(1, null, 0)) requestRebind(); });
                if (ivSummaryFlow != null) {
                    ivSummary = (Integer) ivSummaryFlow.getValue();
                } else {
                    ivSummary = null;
                }
            } else {
                ivSummary = null;
            }
            // Slot 2 follows the same read, subscribe and convert steps with bit 0x4.
            if ((dirtyFlags & 0x1800004L) != 0L) {
                StateFlow spAttackEvFlow;
                if (viewModel != null) {
                    spAttackEvFlow = viewModel.spAttackEv;
                } else {
                    spAttackEvFlow = null;
                }
                BindingFlows.observe(this, 2, spAttackEvFlow, () -> { if (onFieldChange(2, null, 0)) requestRebind(); });
                FlowInteger spAttackEvValue;
                if (spAttackEvFlow != null) {
                    spAttackEvValue = (FlowInteger) spAttackEvFlow.getValue();
                } else {
                    spAttackEvValue = null;
                }
                if (spAttackEvValue != null) {
                    spAttackEvText = spAttackEvValue.toValue();
                } else {
                    spAttackEvText = null;
                }
            } else {
                spAttackEvText = null;
            }
            // IV flows such as this one hold String values directly, so no FlowInteger conversion
            // is needed.
            if ((dirtyFlags & 0x1800008L) != 0L) {
                StateFlow hpIvsFlow;
                if (viewModel != null) {
                    hpIvsFlow = viewModel.hpIvs;
                } else {
                    hpIvsFlow = null;
                }
                BindingFlows.observe(this, 3, hpIvsFlow, () -> { if (onFieldChange(3, null, 0)) requestRebind(); });
                if (hpIvsFlow != null) {
                    hpIvsText = (String) hpIvsFlow.getValue();
                } else {
                    hpIvsText = null;
                }
            } else {
                hpIvsText = null;
            }
            // Slot 4 uses bit 0x10, so a speed stat change alone leaves the other 22 values
            // uncomputed.
            if ((dirtyFlags & 0x1800010L) != 0L) {
                StateFlow speedStatFlow;
                if (viewModel != null) {
                    speedStatFlow = viewModel.speedStat;
                } else {
                    speedStatFlow = null;
                }
                BindingFlows.observe(this, 4, speedStatFlow, () -> { if (onFieldChange(4, null, 0)) requestRebind(); });
                FlowInteger speedStatValue;
                if (speedStatFlow != null) {
                    speedStatValue = (FlowInteger) speedStatFlow.getValue();
                } else {
                    speedStatValue = null;
                }
                if (speedStatValue != null) {
                    speedStatText = speedStatValue.toValue();
                } else {
                    speedStatText = null;
                }
            } else {
                speedStatText = null;
            }
            // Slot 5, bit 0x20: same steps as the other stat flows.
            if ((dirtyFlags & 0x1800020L) != 0L) {
                StateFlow spDefenseStatFlow;
                if (viewModel != null) {
                    spDefenseStatFlow = viewModel.spDefenseStat;
                } else {
                    spDefenseStatFlow = null;
                }
                BindingFlows.observe(this, 5, spDefenseStatFlow, () -> { if (onFieldChange(5, null, 0)) requestRebind(); });
                FlowInteger spDefenseStatValue;
                if (spDefenseStatFlow != null) {
                    spDefenseStatValue = (FlowInteger) spDefenseStatFlow.getValue();
                } else {
                    spDefenseStatValue = null;
                }
                if (spDefenseStatValue != null) {
                    spDefenseStatText = spDefenseStatValue.toValue();
                } else {
                    spDefenseStatText = null;
                }
            } else {
                spDefenseStatText = null;
            }
            // Slot 6, bit 0x40: same steps as the other stat flows.
            if ((dirtyFlags & 0x1800040L) != 0L) {
                StateFlow defenseStatFlow;
                if (viewModel != null) {
                    defenseStatFlow = viewModel.defenseStat;
                } else {
                    defenseStatFlow = null;
                }
                BindingFlows.observe(this, 6, defenseStatFlow, () -> { if (onFieldChange(6, null, 0)) requestRebind(); });
                FlowInteger defenseStatValue;
                if (defenseStatFlow != null) {
                    defenseStatValue = (FlowInteger) defenseStatFlow.getValue();
                } else {
                    defenseStatValue = null;
                }
                if (defenseStatValue != null) {
                    defenseStatText = defenseStatValue.toValue();
                } else {
                    defenseStatText = null;
                }
            } else {
                defenseStatText = null;
            }
            // Slot 7 is gated by 0x80, the bit set by onChangeViewModelNatureDirty, and yields a
            // plain String.
            if ((dirtyFlags & 0x1800080L) != 0L) {
                StateFlow speedIvsFlow;
                if (viewModel != null) {
                    speedIvsFlow = viewModel.speedIvs;
                } else {
                    speedIvsFlow = null;
                }
                BindingFlows.observe(this, 7, speedIvsFlow, () -> { if (onFieldChange(7, null, 0)) requestRebind(); });
                if (speedIvsFlow != null) {
                    speedIvsText = (String) speedIvsFlow.getValue();
                } else {
                    speedIvsText = null;
                }
            } else {
                speedIvsText = null;
            }
            // Slot 8 keeps the NatureItem itself; its name is read only when valueAttack is
            // written.
            if ((dirtyFlags & 0x1800100L) != 0L) {
                StateFlow selectedNatureFlow;
                if (viewModel != null) {
                    selectedNatureFlow = viewModel.selectedNature;
                } else {
                    selectedNatureFlow = null;
                }
                BindingFlows.observe(this, 8, selectedNatureFlow, () -> { if (onFieldChange(8, null, 0)) requestRebind(); });
                if (selectedNatureFlow != null) {
                    selectedNature = (NatureItem) selectedNatureFlow.getValue();
                } else {
                    selectedNature = null;
                }
            } else {
                selectedNature = null;
            }
            // Slot 9, bit 0x200: String read directly from the flow.
            if ((dirtyFlags & 0x1800200L) != 0L) {
                StateFlow spDefenseIvsFlow;
                if (viewModel != null) {
                    spDefenseIvsFlow = viewModel.spDefenseIvs;
                } else {
                    spDefenseIvsFlow = null;
                }
                BindingFlows.observe(this, 9, spDefenseIvsFlow, () -> { if (onFieldChange(9, null, 0)) requestRebind(); });
                if (spDefenseIvsFlow != null) {
                    spDefenseIvsText = (String) spDefenseIvsFlow.getValue();
                } else {
                    spDefenseIvsText = null;
                }
            } else {
                spDefenseIvsText = null;
            }
            // Slot 10, bit 0x400: converted through FlowInteger.
            if ((dirtyFlags & 0x1800400L) != 0L) {
                StateFlow defenseEvFlow;
                if (viewModel != null) {
                    defenseEvFlow = viewModel.defenseEv;
                } else {
                    defenseEvFlow = null;
                }
                BindingFlows.observe(this, 10, defenseEvFlow, () -> { if (onFieldChange(10, null, 0)) requestRebind(); });
                FlowInteger defenseEvValue;
                if (defenseEvFlow != null) {
                    defenseEvValue = (FlowInteger) defenseEvFlow.getValue();
                } else {
                    defenseEvValue = null;
                }
                if (defenseEvValue != null) {
                    defenseEvText = defenseEvValue.toValue();
                } else {
                    defenseEvText = null;
                }
            } else {
                defenseEvText = null;
            }
            // Slot 11, bit 0x800: converted through FlowInteger.
            if ((dirtyFlags & 0x1800800L) != 0L) {
                StateFlow hpStatFlow;
                if (viewModel != null) {
                    hpStatFlow = viewModel.hpStat;
                } else {
                    hpStatFlow = null;
                }
                BindingFlows.observe(this, 11, hpStatFlow, () -> { if (onFieldChange(11, null, 0)) requestRebind(); });
                FlowInteger hpStatValue;
                if (hpStatFlow != null) {
                    hpStatValue = (FlowInteger) hpStatFlow.getValue();
                } else {
                    hpStatValue = null;
                }
                if (hpStatValue != null) {
                    hpStatText = hpStatValue.toValue();
                } else {
                    hpStatText = null;
                }
            } else {
                hpStatText = null;
            }
            // Slot 12, bit 0x1000: converted through FlowInteger.
            if ((dirtyFlags & 0x1801000L) != 0L) {
                StateFlow speedEvFlow;
                if (viewModel != null) {
                    speedEvFlow = viewModel.speedEv;
                } else {
                    speedEvFlow = null;
                }
                BindingFlows.observe(this, 12, speedEvFlow, () -> { if (onFieldChange(12, null, 0)) requestRebind(); });
                FlowInteger speedEvValue;
                if (speedEvFlow != null) {
                    speedEvValue = (FlowInteger) speedEvFlow.getValue();
                } else {
                    speedEvValue = null;
                }
                if (speedEvValue != null) {
                    speedEvText = speedEvValue.toValue();
                } else {
                    speedEvText = null;
                }
            } else {
                speedEvText = null;
            }
            // Slot 13, bit 0x2000: converted through FlowInteger.
            if ((dirtyFlags & 0x1802000L) != 0L) {
                StateFlow hpEvFlow;
                if (viewModel != null) {
                    hpEvFlow = viewModel.hpEv;
                } else {
                    hpEvFlow = null;
                }
                BindingFlows.observe(this, 13, hpEvFlow, () -> { if (onFieldChange(13, null, 0)) requestRebind(); });
                FlowInteger hpEvValue;
                if (hpEvFlow != null) {
                    hpEvValue = (FlowInteger) hpEvFlow.getValue();
                } else {
                    hpEvValue = null;
                }
                if (hpEvValue != null) {
                    hpEvText = hpEvValue.toValue();
                } else {
                    hpEvText = null;
                }
            } else {
                hpEvText = null;
            }
            // Slot 14, bit 0x4000: String read directly from the flow.
            if ((dirtyFlags & 0x1804000L) != 0L) {
                StateFlow attackIvsFlow;
                if (viewModel != null) {
                    attackIvsFlow = viewModel.attackIvs;
                } else {
                    attackIvsFlow = null;
                }
                BindingFlows.observe(this, 14, attackIvsFlow, () -> { if (onFieldChange(14, null, 0)) requestRebind(); });
                if (attackIvsFlow != null) {
                    attackIvsText = (String) attackIvsFlow.getValue();
                } else {
                    attackIvsText = null;
                }
            } else {
                attackIvsText = null;
            }
            // Slot 15, bit 0x8000: String read directly from the flow.
            if ((dirtyFlags & 0x1808000L) != 0L) {
                StateFlow defenseIvsFlow;
                if (viewModel != null) {
                    defenseIvsFlow = viewModel.defenseIvs;
                } else {
                    defenseIvsFlow = null;
                }
                BindingFlows.observe(this, 15, defenseIvsFlow, () -> { if (onFieldChange(15, null, 0)) requestRebind(); });
                if (defenseIvsFlow != null) {
                    defenseIvsText = (String) defenseIvsFlow.getValue();
                } else {
                    defenseIvsText = null;
                }
            } else {
                defenseIvsText = null;
            }
            // Slot 16, bit 0x10000: converted through FlowInteger.
            if ((dirtyFlags & 0x1810000L) != 0L) {
                StateFlow attackStatFlow;
                if (viewModel != null) {
                    attackStatFlow = viewModel.attackStat;
                } else {
                    attackStatFlow = null;
                }
                BindingFlows.observe(this, 16, attackStatFlow, () -> { if (onFieldChange(16, null, 0)) requestRebind(); });
                FlowInteger attackStatValue;
                if (attackStatFlow != null) {
                    attackStatValue = (FlowInteger) attackStatFlow.getValue();
                } else {
                    attackStatValue = null;
                }
                if (attackStatValue != null) {
                    attackStatText = attackStatValue.toValue();
                } else {
                    attackStatText = null;
                }
            } else {
                attackStatText = null;
            }
            // Slot 17, bit 0x20000: converted through FlowInteger.
            if ((dirtyFlags & 0x1820000L) != 0L) {
                StateFlow attackEvFlow;
                if (viewModel != null) {
                    attackEvFlow = viewModel.attackEv;
                } else {
                    attackEvFlow = null;
                }
                BindingFlows.observe(this, 17, attackEvFlow, () -> { if (onFieldChange(17, null, 0)) requestRebind(); });
                FlowInteger attackEvValue;
                if (attackEvFlow != null) {
                    attackEvValue = (FlowInteger) attackEvFlow.getValue();
                } else {
                    attackEvValue = null;
                }
                if (attackEvValue != null) {
                    attackEvText = attackEvValue.toValue();
                } else {
                    attackEvText = null;
                }
            } else {
                attackEvText = null;
            }
            // Slot 18, bit 0x40000: converted through FlowInteger.
            if ((dirtyFlags & 0x1840000L) != 0L) {
                StateFlow spAttackStatFlow;
                if (viewModel != null) {
                    spAttackStatFlow = viewModel.spAttackStat;
                } else {
                    spAttackStatFlow = null;
                }
                BindingFlows.observe(this, 18, spAttackStatFlow, () -> { if (onFieldChange(18, null, 0)) requestRebind(); });
                FlowInteger spAttackStatValue;
                if (spAttackStatFlow != null) {
                    spAttackStatValue = (FlowInteger) spAttackStatFlow.getValue();
                } else {
                    spAttackStatValue = null;
                }
                if (spAttackStatValue != null) {
                    spAttackStatText = spAttackStatValue.toValue();
                } else {
                    spAttackStatText = null;
                }
            } else {
                spAttackStatText = null;
            }
            // Slot 19, bit 0x80000: String read directly from the flow.
            if ((dirtyFlags & 0x1880000L) != 0L) {
                StateFlow spAttackIvsFlow;
                if (viewModel != null) {
                    spAttackIvsFlow = viewModel.spAttackIvs;
                } else {
                    spAttackIvsFlow = null;
                }
                BindingFlows.observe(this, 19, spAttackIvsFlow, () -> { if (onFieldChange(19, null, 0)) requestRebind(); });
                if (spAttackIvsFlow != null) {
                    spAttackIvsText = (String) spAttackIvsFlow.getValue();
                } else {
                    spAttackIvsText = null;
                }
            } else {
                spAttackIvsText = null;
            }
            // Slot 20, bit 0x100000: converted through FlowInteger.
            if ((dirtyFlags & 0x1900000L) != 0L) {
                StateFlow spDefenseEvFlow;
                if (viewModel != null) {
                    spDefenseEvFlow = viewModel.spDefenseEv;
                } else {
                    spDefenseEvFlow = null;
                }
                BindingFlows.observe(this, 20, spDefenseEvFlow, () -> { if (onFieldChange(20, null, 0)) requestRebind(); });
                FlowInteger spDefenseEvValue;
                if (spDefenseEvFlow != null) {
                    spDefenseEvValue = (FlowInteger) spDefenseEvFlow.getValue();
                } else {
                    spDefenseEvValue = null;
                }
                if (spDefenseEvValue != null) {
                    spDefenseEvText = spDefenseEvValue.toValue();
                } else {
                    spDefenseEvText = null;
                }
            } else {
                spDefenseEvText = null;
            }
            // 0x1a00000 = 0x200000 for slot 21 plus both high bits; 0x200000 is the bit set by
            // onChangeViewModelEvCalcDirty.
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                StateFlow evRemainingFlow;
                if (viewModel != null) {
                    evRemainingFlow = viewModel.evRemaining;
                } else {
                    evRemainingFlow = null;
                }
                BindingFlows.observe(this, 21, evRemainingFlow, () -> { if (onFieldChange(21, null, 0)) requestRebind(); });
                if (evRemainingFlow != null) {
                    evRemaining = (String) evRemainingFlow.getValue();
                } else {
                    evRemaining = null;
                }
            } else {
                evRemaining = null;
            }
            // 0x1c00000 = 0x400000 for slot 22 plus both high bits. Artwork, name, types, base
            // stats and both visibilities all come from this one flow, so they are recomputed
            // together.
            long pokemonDirty = dirtyFlags & 0x1c00000L;
            if (pokemonDirty != 0L) {
                StateFlow selectedPokemonFlow;
                if (viewModel != null) {
                    selectedPokemonFlow = viewModel.selectedPokemon;
                } else {
                    selectedPokemonFlow = null;
                }
                // Slot 22's callback goes through the inline case in onFieldChange, which sets
                // 0x400000.
                BindingFlows.observe(this, 22, selectedPokemonFlow, () -> { if (onFieldChange(22, null, 0)) requestRebind(); });
                PokemonDex selectedPokemon;
                if (selectedPokemonFlow != null) {
                    selectedPokemon = (PokemonDex) selectedPokemonFlow.getValue();
                } else {
                    selectedPokemon = null;
                }
                List<Integer> stats;
                // All four values come from the same PokemonDex, so a null Pokemon nulls them
                // together.
                if (selectedPokemon != null) {
                    officialArtwork = selectedPokemon.getOfficialArtwork();
                    types = selectedPokemon.getTypes();
                    name = selectedPokemon.getName();
                    stats = selectedPokemon.getStats();
                } else {
                    stats = null;
                    types = null;
                    name = null;
                    officialArtwork = null;
                }
                boolean hasPokemon = selectedPokemon != null;
                // records whether a Pokemon is selected and whether it has a name
                if (pokemonDirty != 0L) {
                    dirtyFlags |= hasPokemon ? 0x10000000L : 0x8000000L;
                }
                // A selected Pokemon whose name is null counts as present for detailsVisibility
                // but still shows the placeholder card, because the two visibilities use different
                // tests.
                boolean noName = name == null;
                // INVISIBLE keeps the hidden views' space in the layout, unlike GONE.
                detailsVisibility = hasPokemon ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x1c00000L) != 0L) {
                    dirtyFlags |= noName ? 0x4000000L : 0x2000000L;
                }
                Integer baseSpDefense;
                Integer baseHp;
                Integer baseSpAttack;
                Integer baseAttack;
                Integer baseSpeed;
                Integer baseDefense;
                // Stats are read by position: 0 to baseHp, 1 to baseAttack, 2 to baseDefense, 3 to
                // baseSpAttack, 4 to baseSpDefense, 5 to baseSpeed. A list with fewer than six
                // entries makes get throw IndexOutOfBoundsException, and a null entry gives null
                // text.
                if (stats != null) {
                    baseSpDefense = stats.get(4);
                    baseHp = stats.get(0);
                    baseDefense = stats.get(2);
                    baseSpAttack = stats.get(3);
                    baseAttack = stats.get(1);
                    baseSpeed = stats.get(5);
                } else {
                    baseDefense = null;
                    baseSpeed = null;
                    baseHp = null;
                    baseAttack = null;
                    baseSpAttack = null;
                    baseSpDefense = null;
                }
                // Example: a Pokemon with a name gives details VISIBLE and placeholder INVISIBLE;
                // no Pokemon gives details INVISIBLE and placeholder VISIBLE.
                if (noName) {
                    placeholderVisibility = View.VISIBLE;
                } else {
                    placeholderVisibility = View.INVISIBLE;
                }
                // Integer.toString turns e.g. 45 into "45"; a null stat stays null, so its view
                // receives null text.
                if (baseSpDefense != null) {
                    baseSpDefenseText = baseSpDefense.toString();
                } else {
                    baseSpDefenseText = null;
                }
                if (baseHp != null) {
                    baseHpText = baseHp.toString();
                } else {
                    baseHpText = null;
                }
                if (baseDefense != null) {
                    baseDefenseText = baseDefense.toString();
                } else {
                    baseDefenseText = null;
                }
                if (baseSpAttack != null) {
                    baseSpAttackText = baseSpAttack.toString();
                } else {
                    baseSpAttackText = null;
                }
                if (baseAttack != null) {
                    baseAttackText = baseAttack.toString();
                } else {
                    baseAttackText = null;
                }
                if (baseSpeed != null) {
                    baseSpeedText = baseSpeed.toString();
                } else {
                    baseSpeedText = null;
                }
            } else {
                // These defaults of 0, equal to View.VISIBLE, never reach a view: the writes that
                // use them test 0x1c00000, which is clear on this path.
                placeholderVisibility = 0;
                detailsVisibility = 0;
                officialArtwork = null;
                baseAttackText = null;
                baseDefenseText = null;
                baseHpText = null;
                name = null;
                baseSpAttackText = null;
                baseSpDefenseText = null;
                baseSpeedText = null;
                types = null;
            }
        } else {
            // Nothing is dirty: locals get defaults only to satisfy definite assignment, and every
            // view write below is skipped.
            speedEvText = null;
            attackStatText = null;
            defenseEvText = null;
            hpEvText = null;
            hpStatText = null;
            speedStatText = null;
            attackEvText = null;
            levelText = null;
            defenseStatText = null;
            spAttackEvText = null;
            spAttackStatText = null;
            spDefenseEvText = null;
            spDefenseStatText = null;
            placeholderVisibility = 0;
            detailsVisibility = 0;
            ivSummary = null;
            selectedNature = null;
            officialArtwork = null;
            baseAttackText = null;
            baseDefenseText = null;
            baseHpText = null;
            name = null;
            baseSpAttackText = null;
            baseSpDefenseText = null;
            baseSpeedText = null;
            types = null;
            attackIvsText = null;
            defenseIvsText = null;
            hpIvsText = null;
            evRemaining = null;
            spAttackIvsText = null;
            spDefenseIvsText = null;
            speedIvsText = null;
        }
        // Each input view is written only when its source slot's bit or a high bit is set. The
        // pairing is fixed by the mask; e.g. 0x1820000 ties the attack EV text from slot 17 to
        // hpIvInput.
        if ((dirtyFlags & 0x1820000L) != 0L) {
            UiUtils.setTextOrClear(this.hpIvInput, attackEvText);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            UiUtils.setTextOrClear(this.hpEvInput, attackStatText);
        }
        // Mask 0x1800400 pairs slot 10's defense EV text with attackIvInput.
        if ((dirtyFlags & 0x1800400L) != 0L) {
            UiUtils.setTextOrClear(this.attackIvInput, defenseEvText);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            UiUtils.setTextOrClear(this.attackEvInput, defenseStatText);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            UiUtils.setTextOrClear(this.defenseIvInput, hpEvText);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            UiUtils.setTextOrClear(this.defenseEvInput, hpStatText);
        }
        // Mask 0x1800001 pairs slot 0's level text with spAttackIvInput.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            UiUtils.setTextOrClear(this.spAttackIvInput, levelText);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            UiUtils.setTextOrClear(this.spAttackEvInput, spAttackEvText);
        }
        if ((0x1840000L & dirtyFlags) != 0L) {
            UiUtils.setTextOrClear(this.spDefenseIvInput, spAttackStatText);
        }
        if ((0x1900000L & dirtyFlags) != 0L) {
            UiUtils.setTextOrClear(this.spDefenseEvInput, spDefenseEvText);
        }
        // Mask 0x1800020 pairs slot 5's special-defense stat text with levelInput.
        if ((dirtyFlags & 0x1800020L) != 0L) {
            UiUtils.setTextOrClear(this.levelInput, spDefenseStatText);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            UiUtils.setTextOrClear(this.friendshipInput, speedEvText);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            UiUtils.setTextOrClear(this.stepsInput, speedStatText);
        }
        // Everything derived from the selected Pokemon is written under one mask: the four
        // visibilities, artwork, name, base stats and types.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            this.spriteView.setVisibility(detailsVisibility);
            // The artwork value is null when no Pokemon is selected and goes to the helper
            // unchanged.
            UiUtils.loadPokemonImage(this.spriteView, officialArtwork);
            this.imageView.setVisibility(detailsVisibility);
            this.cardViewTop.setVisibility(placeholderVisibility);
            this.linearLayoutStats.setVisibility(detailsVisibility);
            this.cardViewBottom.setVisibility(detailsVisibility);
            // Base-stat texts go to fixed label and value views; e.g. baseAttackText goes to
            // labelHp and the name goes to valueHp.
            this.labelHp.setText(baseAttackText);
            this.labelDefense.setText(baseDefenseText);
            this.labelSpDefense.setText(baseHpText);
            this.valueHp.setText(name);
            this.valueHp.setVisibility(detailsVisibility);
            this.valueSpAttack.setText(baseSpAttackText);
            this.valueSpeed.setText(baseSpDefenseText);
            this.titleText.setText(baseSpeedText);
            // The same type list, null when no Pokemon is selected, feeds both type views through
            // two different helpers.
            UiUtils.setTypeList(this.primaryTypeView, types);
            UiUtils.bindTypeChips(this.secondaryTypeView, types);
        }
        // A null summary, including the no-model case, clears the title with an empty string.
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextView textViewTitle = this.textViewTitle;
            if (ivSummary == null) {
                textViewTitle.setText("");
            } else {
                // TextView.setText(int) treats the number as a string resource id, so the summary
                // must name an existing resource or the lookup throws Resources.NotFoundException.
                textViewTitle.setText(ivSummary.intValue());
            }
        }
        // Slot 14's attack IV text goes to labelAttack, gated by 0x1804000.
        if ((dirtyFlags & 0x1804000L) != 0L) {
            this.labelAttack.setText(attackIvsText);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            this.labelSpAttack.setText(defenseIvsText);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            this.labelSpeed.setText(hpIvsText);
        }
        // With no nature selected, or no model, the view shows the pokedex_unmodified string
        // resource instead of a name.
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextView valueAttack = this.valueAttack;
            if (selectedNature == null) {
                valueAttack.setText(R.string.pokedex_unmodified);
            } else {
                valueAttack.setText(selectedNature.getName());
            }
        }
        // The remaining-EV value is already a String from its flow and is written without
        // conversion.
        if ((0x1a00000L & dirtyFlags) != 0L) {
            this.valueDefense.setText(evRemaining);
        }
        if ((0x1880000L & dirtyFlags) != 0L) {
            // Mask 0x1880000 pairs slot 19's special-attack IV text with valueSpDefense.
            this.valueSpDefense.setText(spAttackIvsText);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            this.levelLabel.setText(spDefenseIvsText);
        }
        // Slot 7's speed IV text is written last; the writes run in a fixed order, but none of
        // them depends on another.
        if ((dirtyFlags & 0x1800080L) != 0L) {
            this.resultText.setText(speedIvsText);
        }
    }
}
