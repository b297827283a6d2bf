/*
 * Abstract binding that holds the views of a list item for a subclass to fill. Two constructors
 * cover two layout shapes: a LinearLayout container with a PokeTypeView as left frame, and a
 * CardView container with FrameLayouts as both frames.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.view.PokeTypeView;

public abstract class PokemonListItemBindingBase extends ViewDataBinding {

    /**
     * Declared as ViewGroup so one field can hold either container passed by the constructors;
     * leftFrame likewise takes a PokeTypeView or a FrameLayout.
     */
    public final ViewGroup typeContainer;
    public final ViewGroup leftFrame;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewGroup rightFrame;
    public final ImageView iconImage;
    public Object item;
    public final PokeTypeView typeView;

    /**
     * In this variant typeView comes before leftFrame, while in the other constructor it comes
     * after rightFrame, so argument order must match the constructor being called.
     */
    public PokemonListItemBindingBase(final View view, final LinearLayout typeContainer, final ImageView iconImage, final PokeTypeView typeView, final PokeTypeView leftFrame, final LinearLayout rightFrame, final TextView titleText, final TextView subtitleText) {
        // Field count 0: this binding registers no observed fields of its own.
        super((Object) null, view, 0);
        this.typeContainer = typeContainer;
        this.iconImage = iconImage;
        this.typeView = typeView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public PokemonListItemBindingBase(final View view, final CardView typeContainer, final ImageView iconImage, final FrameLayout leftFrame, final FrameLayout rightFrame, final PokeTypeView typeView, final TextView titleText, final TextView subtitleText) {
        super((Object) null, view, 0);
        this.typeContainer = typeContainer;
        this.iconImage = iconImage;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.typeView = typeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
