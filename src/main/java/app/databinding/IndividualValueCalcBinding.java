/*
 * Binds the individual-value calculator layout. The constructor hands the root view to
 * ViewDataBinding, stores each argument in a positional field, and then stores the EditText and
 * RadioButton arguments a second time in id-named fields. Each of those views is therefore
 * reachable under two names. The viewModel field starts unset, and setViewModel is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;

public abstract class IndividualValueCalcBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so Java does not treat it as a
     * compile-time constant and reads go through the class at run time.
     */
    public static final int CLASS_INIT;
    public final ImageButton clearButton;
    public final TextView levelLabel;
    public final EditText levelInput;
    public final RadioButton selectionRadio1;
    public final RadioButton selectionRadio2;
    public final RadioButton selectionRadio3;
    public final RadioButton selectionRadio4;
    public final RadioButton selectionRadio5;
    public final RadioButton selectionRadio6;
    public final RadioButton selectionRadio7;
    public final RadioButton selectionRadio8;
    public final RadioButton selectionRadio9;
    public final RadioButton selectionRadio10;
    public final ImageView spriteView;
    public final TextView titleText;
    public final FrameLayout container;
    public final EditText hpIvInput;
    public final EditText hpEvInput;
    public final EditText attackIvInput;
    public final EditText attackEvInput;
    public final EditText defenseIvInput;
    public final EditText defenseEvInput;
    public final EditText spAttackIvInput;
    public final EditText spAttackEvInput;
    public final EditText spDefenseIvInput;
    public final EditText spDefenseEvInput;
    public final TextView labelHp;
    public final EditText friendshipInput;
    public final TextView valueHp;
    public final TextView labelAttack;
    public final TextView valueAttack;
    public final TextView valueDefense;
    public final TextView labelDefense;
    public final TextView resultText;
    public final TextView labelSpAttack;
    public final TextView valueSpAttack;
    public final TextView labelSpDefense;
    public final TextView valueSpDefense;
    public final TextView labelSpeed;
    public final TextView valueSpeed;
    public final EditText stepsInput;
    public final PokeTypeView primaryTypeView;
    public final PokeTypeView secondaryTypeView;
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public IndividualValueCalcViewModel viewModel;

    /**
     * The views under their layout ids, as the fragment reaches them. The decompiled fields above
     * are filled by position in the generated order (alphabetical by view id), so their names do
     * not describe the views: hpIvInput is et_attack_base_point, labelHp tv of the Attack base
     * stat, and so on; these id-named fields are set from them in the constructor.
     */
    public final EditText etHpBasePoint, etAttackBasePoint, etDefenseBasePoint, etSpAttackBasePoint,
            etSpDefenseBasePoint, etSpdBasePoint;
    /**
     * Each status field shares a view with the positional EditText that follows its base-point
     * partner, e.g. etHpStatus is defenseEvInput and etSpdStatus is stepsInput.
     */
    public final EditText etHpStatus, etAttackStatus, etDefenseStatus, etSpAttackStatus, etSpDefenseStatus,
            etSpdStatus;
    /**
     * Bound to the seventh EditText argument, spAttackIvInput, while levelInput is stored again as
     * etSpDefenseStatus.
     */
    public final EditText etLevel;
    /**
     * Plus radios take the even positional slots, from selectionRadio2 for attack to
     * selectionRadio10 for speed.
     */
    public final RadioButton rbAttackPlus, rbDefensePlus, rbSpAttackPlus, rbSpDefensePlus, rbSpdPlus;
    /**
     * Minus radios take the odd slots, selectionRadio1 through selectionRadio9, so each stat's
     * pair is adjacent with minus first; HP has no pair.
     */
    public final RadioButton rbAttackMinus, rbDefenseMinus, rbSpAttackMinus, rbSpDefenseMinus, rbSpdMinus;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Every id-named alias is bound by argument position, so reordering arguments at a call site
     * changes which view each alias reaches without any compile error, since neighbouring
     * parameters share a type.
     */
    public IndividualValueCalcBinding(
        View root,
        ImageButton clearButton,
        EditText hpIvInput,
        EditText hpEvInput,
        EditText attackIvInput,
        EditText attackEvInput,
        EditText defenseIvInput,
        EditText defenseEvInput,
        EditText spAttackIvInput,
        EditText spAttackEvInput,
        EditText spDefenseIvInput,
        EditText spDefenseEvInput,
        EditText levelInput,
        EditText friendshipInput,
        EditText stepsInput,
        ImageView spriteView,
        FrameLayout container,
        RadioButton selectionRadio1,
        RadioButton selectionRadio2,
        RadioButton selectionRadio3,
        RadioButton selectionRadio4,
        RadioButton selectionRadio5,
        RadioButton selectionRadio6,
        RadioButton selectionRadio7,
        RadioButton selectionRadio8,
        RadioButton selectionRadio9,
        RadioButton selectionRadio10,
        TextView labelHp,
        TextView labelAttack,
        TextView labelDefense,
        TextView labelSpAttack,
        TextView labelSpDefense,
        TextView labelSpeed,
        TextView valueHp,
        TextView valueAttack,
        TextView valueDefense,
        TextView valueSpAttack,
        TextView valueSpDefense,
        TextView valueSpeed,
        TextView levelLabel,
        TextView titleText,
        TextView resultText,
        PokeTypeView primaryTypeView,
        PokeTypeView secondaryTypeView
    ) {
        // Must run before any field is set, as Java requires; it passes a null binding component
        // through the Object overload, the root view, and the fixed count 23 as the third
        // argument.
        super(null, root, 23);
        this.clearButton = clearButton;
        this.hpIvInput = hpIvInput;
        this.hpEvInput = hpEvInput;
        this.attackIvInput = attackIvInput;
        this.attackEvInput = attackEvInput;
        this.defenseIvInput = defenseIvInput;
        this.defenseEvInput = defenseEvInput;
        this.spAttackIvInput = spAttackIvInput;
        this.spAttackEvInput = spAttackEvInput;
        this.spDefenseIvInput = spDefenseIvInput;
        this.spDefenseEvInput = spDefenseEvInput;
        this.levelInput = levelInput;
        this.friendshipInput = friendshipInput;
        this.stepsInput = stepsInput;
        this.spriteView = spriteView;
        this.container = container;
        this.selectionRadio1 = selectionRadio1;
        this.selectionRadio2 = selectionRadio2;
        this.selectionRadio3 = selectionRadio3;
        this.selectionRadio4 = selectionRadio4;
        this.selectionRadio5 = selectionRadio5;
        this.selectionRadio6 = selectionRadio6;
        this.selectionRadio7 = selectionRadio7;
        this.selectionRadio8 = selectionRadio8;
        this.selectionRadio9 = selectionRadio9;
        this.selectionRadio10 = selectionRadio10;
        this.labelHp = labelHp;
        this.labelAttack = labelAttack;
        this.labelDefense = labelDefense;
        this.labelSpAttack = labelSpAttack;
        this.labelSpDefense = labelSpDefense;
        this.labelSpeed = labelSpeed;
        this.valueHp = valueHp;
        this.valueAttack = valueAttack;
        this.valueDefense = valueDefense;
        this.valueSpAttack = valueSpAttack;
        this.valueSpDefense = valueSpDefense;
        this.valueSpeed = valueSpeed;
        this.levelLabel = levelLabel;
        this.titleText = titleText;
        this.resultText = resultText;
        this.primaryTypeView = primaryTypeView;
        this.secondaryTypeView = secondaryTypeView;
        // Generated order: et_attack_base_point, et_attack_status, et_defense_*, et_hp_*, et_level,
        // et_sp_attack_*, et_sp_defense_*, et_spd_*; the radios minus before plus per stat.
        this.etAttackBasePoint = hpIvInput;
        // Same object as hpEvInput, so text set through either field shows in one EditText.
        this.etAttackStatus = hpEvInput;
        this.etDefenseBasePoint = attackIvInput;
        this.etDefenseStatus = attackEvInput;
        // HP's pair comes after the attack and defense pairs in argument order, taking the fifth
        // and sixth EditText arguments.
        this.etHpBasePoint = defenseIvInput;
        this.etHpStatus = defenseEvInput;
        this.etLevel = spAttackIvInput;
        // The special-attack pair starts on the eighth EditText argument, right after the one used
        // for etLevel.
        this.etSpAttackBasePoint = spAttackEvInput;
        this.etSpAttackStatus = spDefenseIvInput;
        this.etSpDefenseBasePoint = spDefenseEvInput;
        this.etSpDefenseStatus = levelInput;
        // Speed uses the spd id prefix and takes the last two EditText arguments, friendshipInput
        // and stepsInput.
        this.etSpdBasePoint = friendshipInput;
        this.etSpdStatus = stepsInput;
        // Radios pair up per stat in argument order, minus then plus: 1 and 2 for attack, 3 and 4
        // for defense, through 9 and 10 for speed.
        this.rbAttackMinus = selectionRadio1;
        this.rbAttackPlus = selectionRadio2;
        this.rbDefenseMinus = selectionRadio3;
        this.rbDefensePlus = selectionRadio4;
        this.rbSpAttackMinus = selectionRadio5;
        this.rbSpAttackPlus = selectionRadio6;
        this.rbSpDefenseMinus = selectionRadio7;
        this.rbSpDefensePlus = selectionRadio8;
        this.rbSpdMinus = selectionRadio9;
        this.rbSpdPlus = selectionRadio10;
    }

    /**
     * Gives no default; a concrete subclass decides how the view model is applied.
     */
    public abstract void setViewModel(IndividualValueCalcViewModel viewModel);
}
