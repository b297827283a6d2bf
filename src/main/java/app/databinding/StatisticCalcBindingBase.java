package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

/**
 * Holds every view of the statistic calculator layout: the picker card, the level, per stat the
 * base value, IV and EV inputs and the final stat, the ten nature radio buttons, the nature, the EVs
 * left and the Hidden Power type. Fields carry the names the fragment reads (id-derived where the
 * view has an id).
 */
public abstract class StatisticCalcBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /** btn_all_31 */
    public final CardView cardContainer;
    /** btn_back */
    public final ImageButton clearButton;
    /** layout_select_pokemon */
    public final FrameLayout containerFrame;
    public final EditText etLevel;
    public final EditText etHpBasePoint;
    public final EditText etAttackBasePoint;
    public final EditText etDefenseBasePoint;
    public final EditText etSpAttackBasePoint;
    public final EditText etSpDefenseBasePoint;
    public final EditText etSpdBasePoint;
    public final EditText etHpIV;
    public final EditText etAttackIV;
    public final EditText etDefenseIV;
    public final EditText etSpAttackIV;
    public final EditText etSpDefenseIV;
    public final EditText etSpdIV;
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
    public final TextView hpStatText;
    public final TextView attackBaseText;
    public final TextView attackStatText;
    public final TextView defenseBaseText;
    public final TextView defenseStatText;
    public final TextView specialAttackBaseText;
    public final TextView specialAttackStatText;
    public final TextView specialDefenseBaseText;
    public final TextView specialDefenseStatText;
    public final TextView speedBaseText;
    public final TextView speedStatText;
    /** EVs left */
    public final TextView infoText;
    public final TextView natureText;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public StatisticCalcViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views in layout slot order: 2 artwork, 4 name, 6 and 7 types, then per stat (9 HP ... 29
     * speed) base, IV, EV and final stat, 33 level, 34 EVs left, 35 nature, 37 back, 38 picker card,
     * 39-48 the radio buttons (plus, minus per stat), 49 all-31.
     */
    public StatisticCalcBindingBase(Object bindingComponent, View root, int localFieldCount, Object[] b) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = (ImageView) b[2];
        this.nameText = (TextView) b[4];
        this.typePrimaryView = (PokeTypeView) b[6];
        this.typeSecondaryView = (PokeTypeView) b[7];
        this.hpBaseText = (TextView) b[9];
        this.etHpIV = (EditText) b[10];
        this.etHpBasePoint = (EditText) b[11];
        this.hpStatText = (TextView) b[12];
        this.attackBaseText = (TextView) b[13];
        this.etAttackIV = (EditText) b[14];
        this.etAttackBasePoint = (EditText) b[15];
        this.attackStatText = (TextView) b[16];
        this.defenseBaseText = (TextView) b[17];
        this.etDefenseIV = (EditText) b[18];
        this.etDefenseBasePoint = (EditText) b[19];
        this.defenseStatText = (TextView) b[20];
        this.specialAttackBaseText = (TextView) b[21];
        this.etSpAttackIV = (EditText) b[22];
        this.etSpAttackBasePoint = (EditText) b[23];
        this.specialAttackStatText = (TextView) b[24];
        this.specialDefenseBaseText = (TextView) b[25];
        this.etSpDefenseIV = (EditText) b[26];
        this.etSpDefenseBasePoint = (EditText) b[27];
        this.specialDefenseStatText = (TextView) b[28];
        this.speedBaseText = (TextView) b[29];
        this.etSpdIV = (EditText) b[30];
        this.etSpdBasePoint = (EditText) b[31];
        this.speedStatText = (TextView) b[32];
        this.etLevel = (EditText) b[33];
        this.infoText = (TextView) b[34];
        this.natureText = (TextView) b[35];
        this.clearButton = (ImageButton) b[37];
        this.containerFrame = (FrameLayout) b[38];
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
        this.cardContainer = (CardView) b[49];
    }

    /**
     * Subclasses receive the view model here; the base declares the viewModel field but never
     * assigns it.
     */
    public abstract void setViewModel(final StatisticCalcViewModel p0);
}
