/*
 * Abstract base that holds the views of a stat calculator layout, and its StatisticCalcViewModel,
 * for a subclass to bind. The views are a level edit, an iv and ev edit pair for each of six
 * stats, ten status radio buttons, a label and a value text per stat, total and nature texts, and
 * two type views. The constructor only stores each argument in the field of the same name. View
 * lookup, the setViewModel body and the use of the 23 observed-field slots reserved in the super
 * call are left to the subclass.
 */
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

public abstract class StatisticCalcBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView cardContainer;
    public final ImageButton clearButton;
    public final TextView totalValue;
    public final ImageView iconImage;
    /**
     * Fields are declared in an order unrelated to the constructor; only the constructor's
     * parameter order matters to subclasses.
     */
    public final EditText ivSpecialAttackEdit;
    public final EditText ivSpecialDefenseEdit;
    public final EditText levelEdit;
    public final TextView attackLabel;
    public final EditText ivDefenseEdit;
    public final EditText evSpecialAttackEdit;
    public final EditText evSpeedEdit;
    public final TextView specialAttackValue;
    public final TextView totalLabel;
    public final EditText evAttackEdit;
    public final TextView hpValue;
    public final FrameLayout containerFrame;
    public final TextView defenseValue;
    public final PokeTypeView secondaryTypeView;
    public final RadioButton statusRadio7;
    public final PokeTypeView primaryTypeView;
    public final RadioButton statusRadio9;
    public final TextView speedLabel;
    public final TextView natureLabel;
    public final TextView specialDefenseValue;
    public final EditText ivHpEdit;
    public final TextView hpLabel;
    public final RadioButton statusRadio5;
    public final EditText ivAttackEdit;
    public final EditText ivSpeedEdit;
    public final EditText evSpecialDefenseEdit;
    public final RadioButton statusRadio2;
    public final RadioButton statusRadio10;
    /**
     * Not final, because setViewModel in a subclass assigns it; nothing in this class writes it.
     */
    public StatisticCalcViewModel viewModel;
    public final RadioButton statusRadio8;
    public final TextView specialAttackLabel;
    public final RadioButton statusRadio4;
    public final TextView speedValue;
    public final EditText evHpEdit;
    public final RadioButton statusRadio6;
    public final RadioButton statusRadio1;
    public final TextView attackValue;
    public final EditText evDefenseEdit;
    public final TextView specialDefenseLabel;
    public final TextView defenseLabel;
    public final RadioButton statusRadio3;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters follow the layout groups: card and clear button, then level. Next come the iv
     * then ev edits for HP, Attack, Defense, Special Attack, Special Defense and Speed, then icon
     * and frame, and statusRadio1 to 10. The six labels, six values, total label and value,
     * nature, and primary then secondary type close the list. Swapping two arguments of the same
     * type compiles but binds the wrong view.
     */
    public StatisticCalcBindingBase(final View view, final CardView cardContainer, final ImageButton clearButton, final EditText levelEdit, final EditText ivHpEdit, final EditText evHpEdit, final EditText ivAttackEdit, final EditText evAttackEdit, final EditText ivDefenseEdit, final EditText evDefenseEdit, final EditText ivSpecialAttackEdit, final EditText evSpecialAttackEdit, final EditText ivSpecialDefenseEdit, final EditText evSpecialDefenseEdit, final EditText ivSpeedEdit, final EditText evSpeedEdit, final ImageView iconImage, final FrameLayout containerFrame, final RadioButton statusRadio1, final RadioButton statusRadio2, final RadioButton statusRadio3, final RadioButton statusRadio4, final RadioButton statusRadio5, final RadioButton statusRadio6, final RadioButton statusRadio7, final RadioButton statusRadio8, final RadioButton statusRadio9, final RadioButton statusRadio10, final TextView hpLabel, final TextView attackLabel, final TextView defenseLabel, final TextView specialAttackLabel, final TextView specialDefenseLabel, final TextView speedLabel, final TextView hpValue, final TextView attackValue, final TextView defenseValue, final TextView specialAttackValue, final TextView specialDefenseValue, final TextView speedValue, final TextView totalLabel, final TextView totalValue, final TextView natureLabel, final PokeTypeView primaryTypeView, final PokeTypeView secondaryTypeView) {
        // 23 is the number of observed-field slots ViewDataBinding allocates, so local field ids
        // used by the subclass must stay below 23.
        super(null, view, 23);
        this.cardContainer = cardContainer;
        this.clearButton = clearButton;
        this.levelEdit = levelEdit;
        this.ivHpEdit = ivHpEdit;
        this.evHpEdit = evHpEdit;
        this.ivAttackEdit = ivAttackEdit;
        this.evAttackEdit = evAttackEdit;
        this.ivDefenseEdit = ivDefenseEdit;
        this.evDefenseEdit = evDefenseEdit;
        this.ivSpecialAttackEdit = ivSpecialAttackEdit;
        this.evSpecialAttackEdit = evSpecialAttackEdit;
        this.ivSpecialDefenseEdit = ivSpecialDefenseEdit;
        this.evSpecialDefenseEdit = evSpecialDefenseEdit;
        this.ivSpeedEdit = ivSpeedEdit;
        this.evSpeedEdit = evSpeedEdit;
        this.iconImage = iconImage;
        this.containerFrame = containerFrame;
        this.statusRadio1 = statusRadio1;
        this.statusRadio2 = statusRadio2;
        this.statusRadio3 = statusRadio3;
        this.statusRadio4 = statusRadio4;
        this.statusRadio5 = statusRadio5;
        this.statusRadio6 = statusRadio6;
        this.statusRadio7 = statusRadio7;
        this.statusRadio8 = statusRadio8;
        this.statusRadio9 = statusRadio9;
        this.statusRadio10 = statusRadio10;
        this.hpLabel = hpLabel;
        this.attackLabel = attackLabel;
        this.defenseLabel = defenseLabel;
        this.specialAttackLabel = specialAttackLabel;
        this.specialDefenseLabel = specialDefenseLabel;
        this.speedLabel = speedLabel;
        this.hpValue = hpValue;
        this.attackValue = attackValue;
        this.defenseValue = defenseValue;
        this.specialAttackValue = specialAttackValue;
        this.specialDefenseValue = specialDefenseValue;
        this.speedValue = speedValue;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.natureLabel = natureLabel;
        this.primaryTypeView = primaryTypeView;
        this.secondaryTypeView = secondaryTypeView;
    }

    /**
     * The subclass supplies the body; the detail and stats bindings show the usual shape: store
     * the field, set a dirty bit, notify the variable id and request a rebind.
     */
    public abstract void setViewModel(final StatisticCalcViewModel p0);
}
