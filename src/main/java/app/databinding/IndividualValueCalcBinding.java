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

/**
 * Holds the IV calculator's views: the picker card, the level, per stat the base value, the EV and
 * observed-stat inputs and the IV result, the ten nature radio buttons, the nature and the EVs left.
 * Fields carry the names the fragment reads (id-derived where the view has an id).
 */
public abstract class IndividualValueCalcBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    /** btn_back */
    public final ImageButton clearButton;
    /** layout_select_pokemon */
    public final FrameLayout container;
    public final EditText etLevel;
    public final EditText etHpBasePoint;
    public final EditText etHpStatus;
    public final EditText etAttackBasePoint;
    public final EditText etAttackStatus;
    public final EditText etDefenseBasePoint;
    public final EditText etDefenseStatus;
    public final EditText etSpAttackBasePoint;
    public final EditText etSpAttackStatus;
    public final EditText etSpDefenseBasePoint;
    public final EditText etSpDefenseStatus;
    public final EditText etSpdBasePoint;
    public final EditText etSpdStatus;
    public final RadioButton rbAttackPlus;
    public final RadioButton rbAttackMinus;
    public final RadioButton rbDefensePlus;
    public final RadioButton rbDefenseMinus;
    public final RadioButton rbSpAttackPlus;
    public final RadioButton rbSpAttackMinus;
    public final RadioButton rbSpDefensePlus;
    public final RadioButton rbSpDefenseMinus;
    public final RadioButton rbSpdPlus;
    public final RadioButton rbSpdMinus;
    public final ImageView iconImage;
    public final TextView nameText;
    public final PokeTypeView typePrimaryView;
    public final PokeTypeView typeSecondaryView;
    public final TextView hpBaseText;
    public final TextView hpIvText;
    public final TextView attackBaseText;
    public final TextView attackIvText;
    public final TextView defenseBaseText;
    public final TextView defenseIvText;
    public final TextView spAttackBaseText;
    public final TextView spAttackIvText;
    public final TextView spDefenseBaseText;
    public final TextView spDefenseIvText;
    public final TextView speedBaseText;
    public final TextView speedIvText;
    public final TextView natureText;
    public final TextView evLeftText;
    public IndividualValueCalcViewModel viewModel;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Views in layout slot order: 2 artwork, 4 name, 6 and 7 types, per stat (9 HP ... 29 speed)
     * base, EV, observed stat and IV, 33 level, 34 nature, 35 EVs left, 37 back, 38 picker card,
     * 39-48 the radio buttons (plus, minus per stat).
     */
    public IndividualValueCalcBinding(Object bindingComponent, View root, int localFieldCount, Object[] b) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = (ImageView) b[2];
        this.nameText = (TextView) b[4];
        this.typePrimaryView = (PokeTypeView) b[6];
        this.typeSecondaryView = (PokeTypeView) b[7];
        this.hpBaseText = (TextView) b[9];
        this.etHpBasePoint = (EditText) b[10];
        this.etHpStatus = (EditText) b[11];
        this.hpIvText = (TextView) b[12];
        this.attackBaseText = (TextView) b[13];
        this.etAttackBasePoint = (EditText) b[14];
        this.etAttackStatus = (EditText) b[15];
        this.attackIvText = (TextView) b[16];
        this.defenseBaseText = (TextView) b[17];
        this.etDefenseBasePoint = (EditText) b[18];
        this.etDefenseStatus = (EditText) b[19];
        this.defenseIvText = (TextView) b[20];
        this.spAttackBaseText = (TextView) b[21];
        this.etSpAttackBasePoint = (EditText) b[22];
        this.etSpAttackStatus = (EditText) b[23];
        this.spAttackIvText = (TextView) b[24];
        this.spDefenseBaseText = (TextView) b[25];
        this.etSpDefenseBasePoint = (EditText) b[26];
        this.etSpDefenseStatus = (EditText) b[27];
        this.spDefenseIvText = (TextView) b[28];
        this.speedBaseText = (TextView) b[29];
        this.etSpdBasePoint = (EditText) b[30];
        this.etSpdStatus = (EditText) b[31];
        this.speedIvText = (TextView) b[32];
        this.etLevel = (EditText) b[33];
        this.natureText = (TextView) b[34];
        this.evLeftText = (TextView) b[35];
        this.clearButton = (ImageButton) b[37];
        this.container = (FrameLayout) b[38];
        this.rbAttackPlus = (RadioButton) b[39];
        this.rbAttackMinus = (RadioButton) b[40];
        this.rbDefensePlus = (RadioButton) b[41];
        this.rbDefenseMinus = (RadioButton) b[42];
        this.rbSpAttackPlus = (RadioButton) b[43];
        this.rbSpAttackMinus = (RadioButton) b[44];
        this.rbSpDefensePlus = (RadioButton) b[45];
        this.rbSpDefenseMinus = (RadioButton) b[46];
        this.rbSpdPlus = (RadioButton) b[47];
        this.rbSpdMinus = (RadioButton) b[48];
    }

    public abstract void setViewModel(IndividualValueCalcViewModel viewModel);
}
