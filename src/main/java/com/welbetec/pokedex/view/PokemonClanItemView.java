/*
 * Shows one card slot that either displays a Pokémon preview or, when the preview is empty, shows
 * only an add button. The constructor inflates the layout into this view and looks up the child
 * views, any of which may be null, so each is checked before use. Taps on the click area and the
 * delete icon go to PokemonClanItemClickListener with codes 0 and 1. The card width is computed in
 * the constructor and again on every dispatchDraw. setPokemonAdvancePreview fills the children
 * from a PokemonAdvancePreview and switches which of the two sections is visible.
 */
package com.welbetec.pokedex.view;

import dispatch.IoDispatcher;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.download.state.PokemonTranslations;
import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;
import app.pokedex.widget.PokemonClanItemClickListener;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonAdvancePreview;
import com.welbetec.pokedex.model.State;

import checks.NullChecks;

import display.ViewFinder;

import callbacks.Callback;

public final class PokemonClanItemView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Child views found by id in the inflated layout; findViewById returns null when an id is
     * absent, so every use except the sprite load checks for null first.
     */
    public final ImageView spriteView;
    public final TextView nameView;
    public final PokeTypeView primaryTypeView;
    public final PokeTypeView secondaryTypeView;
    public final TextView abilityView;
    public final ViewGroup setPokemonLayout;
    public final ImageView addButton;
    public final ViewGroup cardContainer;

    /**
     * Callbacks stay null until their setters are called.
     */
    public Callback onClickListener = null;
    public Callback onDeleteListener = null;

    public PokemonClanItemView(final Context context) {
        this(context, null);
        NullChecks.checkParameter("context", context);
    }

    public PokemonClanItemView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
        NullChecks.checkParameter("context", context);
    }

    public PokemonClanItemView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        NullChecks.checkParameter("context", context);
        // Given a non-null parent, inflate attaches the layout to this view and returns this view,
        // so the lookups below search this view's own children.
        final View inflater = LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_pokemon_clan_item, this);
        NullChecks.checkExpressionValue("from(context).inflate(R.\u2026_pokemon_clan_item, this)", inflater);
        spriteView = (ImageView) inflater.findViewById(R.id.iv_pokemon_sprite);
        nameView = (TextView) inflater.findViewById(R.id.tv_pokemon_name);
        primaryTypeView = (PokeTypeView) inflater.findViewById(R.id.poke_type_view_1);
        secondaryTypeView = (PokeTypeView) inflater.findViewById(R.id.poke_type_view_2);
        abilityView = (TextView) inflater.findViewById(R.id.tv_ability);
        setPokemonLayout = (ViewGroup) inflater.findViewById(R.id.layout_set_pokemon);
        addButton = (ImageView) inflater.findViewById(R.id.iv_add);
        final ViewGroup layoutClick = (ViewGroup) inflater.findViewById(R.id.layout_click);
        cardContainer = (ViewGroup) inflater.findViewById(R.id.card_container);
        final ImageView deleteButton = (ImageView) inflater.findViewById(R.id.iv_delete);
        if (layoutClick != null) {
            // Both areas share one listener class, told apart by the second argument: 0 for the
            // card body and 1 for the delete icon.
            layoutClick.setOnClickListener(new PokemonClanItemClickListener(this, 0));
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new PokemonClanItemClickListener(this, 1));
        }
        final IoDispatcher dispatcher = ScreenMetrics.dispatcher;
        // Card width: at most 200dp, or a third of the screen width left after the margins
        final int n5 = ScreenMetrics.screenWidth(context);
        final int n6 = ViewFinder.dpToPx(context, 200.0f);
        final int n7 = ViewFinder.dpToPx(context, 16.0f);
        final int n8 = ViewFinder.dpToPx(context, 8.0f);
        // Subtracts two 16dp margins and four 8dp gaps, then divides by three; e.g. a 1080px
        // screen with 200dp, 16dp and 8dp as 600, 48 and 24px gives (1080 - 96 - 96) / 3 = 296, so
        // the width is 296, not 600.
        final int n9 = (n5 - n7 * 2 - n8 * 4) / 3;
        int width;
        if (n6 > n9) {
            width = n9;
        }
        else {
            width = n6;
        }
        final ViewGroup.LayoutParams layoutParams;
        if (cardContainer != null) {
            layoutParams = cardContainer.getLayoutParams();
        }
        else {
            layoutParams = null;
        }
        // Changing the width here needs no requestLayout, because the view has not yet had its
        // first measure pass.
        if (layoutParams != null) {
            layoutParams.width = width;
        }
    }

    // Applies default arguments: bit 2 of defaultsMask replaces the attribute set with null
    public PokemonClanItemView(final Context context, final AttributeSet attributeSet, final int defaultsMask, final int marker) {
        // defStyleAttr is always passed as 0 here, and marker is never read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * Repeats the constructor's width rule with the current screen width after children are drawn,
     * so the card keeps following the screen size.
     */
    @Override
    public final void dispatchDraw(final Canvas canvas) {
        NullChecks.checkParameter("canvas", canvas);
        super.dispatchDraw(canvas);
        final IoDispatcher dispatcher = ScreenMetrics.dispatcher;
        final int n5 = ScreenMetrics.screenWidth(getContext());
        final Context context = getContext();
        NullChecks.checkExpressionValue("context", context);
        final int n6 = ViewFinder.dpToPx(context, 200.0f);
        final Context context2 = getContext();
        NullChecks.checkExpressionValue("context", context2);
        final int n7 = ViewFinder.dpToPx(context2, 16.0f);
        final Context context3 = getContext();
        NullChecks.checkExpressionValue("context", context3);
        final int n8 = ViewFinder.dpToPx(context3, 8.0f);
        final int n9 = (n5 - n7 * 2 - n8 * 4) / 3;
        int intValue;
        if (n6 > n9) {
            intValue = n9;
        }
        else {
            intValue = n6;
        }
        final View cardContainer = this.cardContainer;
        final ViewGroup.LayoutParams layoutParams;
        if (cardContainer != null) {
            layoutParams = cardContainer.getLayoutParams();
        }
        else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = intValue;
        }
        // Assigning LayoutParams.width does not by itself start a new measure pass, so a layout is
        // requested for the new width to take effect.
        requestLayout();
    }

    public final Callback getOnClickListener() {
        return onClickListener;
    }

    public final Callback getOnDeleteListener() {
        return onDeleteListener;
    }

    public final void setOnClickListener(final Callback function) {
        onClickListener = function;
    }

    public final void setOnDeleteListener(final Callback function) {
        onDeleteListener = function;
    }

    /**
     * An Empty preview only switches visibility; the sprite, name, types and ability from an
     * earlier preview are hidden, not cleared.
     */
    public final void setPokemonAdvancePreview(final PokemonAdvancePreview pokemonAdvancePreview) {
        NullChecks.checkParameter("pokemonAdvancePreview", pokemonAdvancePreview);
        if (pokemonAdvancePreview.getState() == State.Empty) {
            final ViewGroup setPokemonLayout = this.setPokemonLayout;
            if (setPokemonLayout != null) {
                // 8 is View.GONE and 0 is View.VISIBLE, so in this branch only the add button
                // shows.
                setPokemonLayout.setVisibility(8);
            }
            final ImageView addButton = this.addButton;
            if (addButton != null) {
                addButton.setVisibility(0);
            }
        }
        else {
            UiUtils.loadImageInto(spriteView, pokemonAdvancePreview.getSprite());
            final TextView nameView2 = nameView;
            if (nameView2 != null) {
                nameView2.setText(pokemonAdvancePreview.getName());
            }
            final PokeTypeView primaryTypeView = this.primaryTypeView;
            if (primaryTypeView != null) {
                // Both type views get the whole type list, through two different helpers.
                UiUtils.setTypeList(primaryTypeView, pokemonAdvancePreview.getTypes());
            }
            final PokeTypeView secondaryTypeView = this.secondaryTypeView;
            if (secondaryTypeView != null) {
                UiUtils.bindTypeChips(secondaryTypeView, pokemonAdvancePreview.getTypes());
            }
            final TextView abilityView = this.abilityView;
            if (abilityView != null) {
                // The preview's ability value goes through PokemonTranslations before it is shown,
                // so the text shown is that lookup's result.
                abilityView.setText(PokemonTranslations.INSTANCE.getAbilityName(pokemonAdvancePreview.getAbility()));
            }
            final ViewGroup setPokemonLayout2 = this.setPokemonLayout;
            if (setPokemonLayout2 != null) {
                setPokemonLayout2.setVisibility(0);
            }
            final ImageView addButton2 = this.addButton;
            if (addButton2 != null) {
                addButton2.setVisibility(8);
            }
        }
    }
}
