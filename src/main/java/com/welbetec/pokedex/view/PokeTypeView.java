package com.welbetec.pokedex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonType;

import java.util.List;

import app.download.state.PokemonTranslations;

/**
 * One type chip: the type's colour behind its icon and translated name. setTypes shows the first
 * type of a list; UiUtils.bindTypeChips fills the same views with the second one.
 */
public final class PokeTypeView extends FrameLayout {
    public final View secondTypeBackground;
    public final TextView secondTypeLabel;
    public final View secondTypeIcon;

    public PokeTypeView(Context context) {
        this(context, null);
    }

    public PokeTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_poke_type, this);
        this.secondTypeBackground = findViewById(R.id.type_background);
        this.secondTypeLabel = findViewById(R.id.type_label);
        this.secondTypeIcon = findViewById(R.id.type_icon);
    }

    /** Shows the first of the given type names (PokemonType names, any case); empty hides the chip. */
    public final void setTypes(List types) {
        if (types.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        PokemonType type = PokemonType.Companion.getType((String) types.get(0));
        this.secondTypeBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(type.getColor())));
        this.secondTypeLabel.setTextColor(labelColor(Color.parseColor(type.getColor())));
        this.secondTypeLabel.setText(PokemonTranslations.INSTANCE.getPokemonType(type.getId()));
        this.secondTypeIcon.setBackgroundResource(type.getDrawableResId());
    }

    /**
     * The label colour that reads on a chip of this colour: black on light colours (Electric,
     * Fairy, ...), white on dark ones; luminance 0.18 is where the two contrast alike. The attack
     * blind spot's picked chips use it too.
     */
    public static int labelColor(int chipColor) {
        return ColorUtils.calculateLuminance(chipColor) > 0.18 ? Color.BLACK : Color.WHITE;
    }

    public final void bindPokeTypes(List<String> types) {
        setTypes(types);
    }
}
