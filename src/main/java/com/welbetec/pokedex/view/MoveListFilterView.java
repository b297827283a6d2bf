package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.DamageClass;
import com.welbetec.pokedex.model.PokemonType;

import app.download.state.PokemonTranslations;
import app.pokedex.widget.MoveFilterClickListener;
import movelist.MoveSelectionChangeListener;

/**
 * The move list's legend: a type chip and a damage-class chip. A tap opens the matching sheet; a
 * pick shows on the chip and goes to the selection listener.
 */
public final class MoveListFilterView extends LinearLayout {
    public FragmentManager fragmentManager;
    public PokemonType selectedType;
    public DamageClass selectedDamageClass;
    public MoveSelectionChangeListener selectionChangeListener;
    private final TextView typeChip;
    private final TextView damageClassChip;

    public MoveListFilterView(Context context) {
        this(context, null);
    }

    public MoveListFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_move_list_filter, this);
        typeChip = findViewById(R.id.tv_type_filter);
        damageClassChip = findViewById(R.id.tv_damage_class_filter);
        typeChip.setOnClickListener(new MoveFilterClickListener(this, 0));
        damageClassChip.setOnClickListener(new MoveFilterClickListener(this, 1));
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setSelectionChangeListener(MoveSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    /** Shows the type on its chip (null: the chip's title). */
    public void setPokemonType(PokemonType type) {
        selectedType = type;
        typeChip.setText(type == null ? getContext().getString(R.string.pokedex_type) : PokemonTranslations.INSTANCE.getPokemonType(type.getId()));
    }

    /** Shows the damage class on its chip (null: the chip's title). */
    public void setDamageClass(DamageClass damageClass) {
        selectedDamageClass = damageClass;
        damageClassChip.setText(getContext().getString(damageClass == null ? R.string.pokedex_damage_class : damageClass.getNameRes()));
    }

    /** A pick from the type sheet. */
    public void onTypePicked(PokemonType type) {
        setPokemonType(type);
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedType, selectedDamageClass);
        }
    }

    /** A pick from the damage-class sheet. */
    public void onDamageClassPicked(DamageClass damageClass) {
        setDamageClass(damageClass);
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedType, selectedDamageClass);
        }
    }
}
