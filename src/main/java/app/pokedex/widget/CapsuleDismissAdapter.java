/*
 * Renders the row of capsules shown by CapsuleDismissView, reading every item straight from that
 * view's items list by position. Each item's viewType picks one of three bindings: 1 is a sort
 * capsule, 2 is a text filter capsule, and any other value is a Pokémon type capsule. All three
 * reuse one layout and one view holder. A type or text capsule gets a CapsuleDismissClickListener,
 * and a sort capsule gets a CapsuleSortClickListener. Capsules are hidden by setting their outer
 * container's width to 0 rather than by removing them from the list.
 */
package app.pokedex.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.download.state.PokemonTranslations;
import app.settings.CorePreferenceStore;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.view.CapsuleDismissView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

public final class CapsuleDismissAdapter extends RecyclerView.Adapter {
    /**
     * Owner of the items list that every method here reads by position. The adapter keeps no copy,
     * so the view must notify the adapter after it changes that list.
     */
    public final CapsuleDismissView dismissView;

    public CapsuleDismissAdapter(CapsuleDismissView capsuleDismissView) {
        this.dismissView = capsuleDismissView;
    }

    @Override
    public final int getItemCount() {
        return this.dismissView.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's own viewType is passed to RecyclerView as is. onCreateViewHolder ignores it,
        // so the value only steers which branch onBindViewHolder takes.
        return ((CapsuleDismissItem) this.dismissView.items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        int iconRes;
        CapsuleDismissViewHolder capsuleDismissViewHolder = (CapsuleDismissViewHolder) baseViewHolder;
        CapsuleDismissView capsuleDismissView = this.dismissView;
        CapsuleDismissItem capsuleDismissItem = (CapsuleDismissItem) capsuleDismissView.items.get(position);
        int viewType = capsuleDismissItem.viewType;
        ViewGroup.LayoutParams layoutParams = null;
        CardView cardView = capsuleDismissViewHolder.cardContainer;
        ImageView dismissIcon = capsuleDismissViewHolder.dismissIcon;
        TextView textView = capsuleDismissViewHolder.itemName;
        FrameLayout wholeContainer = capsuleDismissViewHolder.wholeContainer;
        ImageView typeIcon = capsuleDismissViewHolder.typeIcon;
        if (viewType != 1) {
            View.OnClickListener onClickListener = null;
            if (viewType != 2) {
                PokemonType pokemonType = capsuleDismissItem.pokemonType;
                // A type capsule with no type returns before touching any view. A recycled holder
                // then keeps whatever its previous binding left in it.
                if (pokemonType == null) {
                    return;
                }
                if (!(textView == null)) {
                    textView.setText(PokemonTranslations.INSTANCE.getPokemonType(pokemonType.getId()));
                }
                if (!(dismissIcon == null)) {
                    // 0 is View.VISIBLE: a type capsule shows its dismiss icon.
                    dismissIcon.setVisibility(0);
                }
                if (!(typeIcon == null)) {
                    typeIcon.setImageResource(pokemonType.getDrawableResId());
                }
                if (cardView == null) {
                    return;
                }
                // The type's colour string goes through Color.parseColor, which throws
                // IllegalArgumentException if the string cannot be parsed.
                cardView.setCardBackgroundColor(Color.parseColor(pokemonType.getColor()));
                // Kind 1 marks the type-capsule listener; kind 0 below marks the text-filter one.
                onClickListener = new CapsuleDismissClickListener(capsuleDismissView, position, capsuleDismissItem, 1);
            } else {
                if (!(textView == null)) {
                    textView.setText(capsuleDismissItem.filterText);
                }
                if (!(typeIcon == null)) {
                    typeIcon.setImageResource(R.drawable.pokedex_ic_region);
                }
                if (!(dismissIcon == null)) {
                    // 8 is View.GONE. A text filter capsule has no dismiss icon and takes no space
                    // for one.
                    dismissIcon.setVisibility(8);
                }
                if (cardView == null) {
                    return;
                }
                // The national pokedex capsule collapses to zero width when hidden in settings.
                if (!CorePreferenceStore.CORE.getBoolean("SHOW_NATIONAL_POKEDEX_CAPSULE", true, null) && Intrinsics.areEqual(capsuleDismissItem.filterText, cardView.getContext().getString(R.string.pokedex_national_pokedex))) {
                    if (wholeContainer != null) {
                        layoutParams = wholeContainer.getLayoutParams();
                    }
                    if (layoutParams != null) {
                        layoutParams.width = 0;
                    }
                } else {
                    // Every other text capsule is reset to -2 (WRAP_CONTENT) because holders are
                    // recycled. Without this, a holder once collapsed for the national capsule
                    // would stay zero wide when reused for another filter.
                    if (wholeContainer != null) {
                        layoutParams = wholeContainer.getLayoutParams();
                    }
                    if (layoutParams != null) {
                        layoutParams.width = -2;
                    }
                }
                onClickListener = new CapsuleDismissClickListener(capsuleDismissView, position, capsuleDismissItem, 0);
            }
            // Both non-sort branches reach this point with a non-null card, since a null card
            // returned earlier.
            cardView.setOnClickListener(onClickListener);
            return;
        }
        // In a sort capsule, a null sortPosition draws nothing. -1 marks a dismissed capsule and
        // collapses it to width 0, and any other value is shown as the stat at that position.
        Integer sortPosition = capsuleDismissItem.sortPosition;
        if (sortPosition != null) {
            int intValue = sortPosition.intValue();
            Integer sortPosition2 = capsuleDismissItem.sortPosition;
            if (sortPosition2 == null || sortPosition2.intValue() != -1) {
                if (wholeContainer != null) {
                    layoutParams = wholeContainer.getLayoutParams();
                }
                if (layoutParams != null) {
                    layoutParams.width = -2;
                }
                Stats.Companion companion = Stats.Companion;
                if (textView != null) {
                    // The label comes from Stats.Companion.getByPosition, looked up with the
                    // stored sort position.
                    textView.setText(companion.getByPosition(intValue).getStringRes());
                }
                if (cardView != null) {
                    cardView.setCardBackgroundColor(ResourcesCompat.getColor(cardView.getResources(), R.color.pokedex_color_accent, null));
                    // The sort listener sets sortPosition to -1 and calls notifyItemChanged. The
                    // capsule's next bind therefore falls to the zero-width branch below.
                    cardView.setOnClickListener(new CapsuleSortClickListener(capsuleDismissView, position, capsuleDismissItem, this));
                }
                if (dismissIcon != null) {
                    dismissIcon.setVisibility(0);
                }
                // The direction icon follows isAscending. A missing icon view ends the bind, but
                // only after the label, colour, listener and dismiss icon are already set.
                if (capsuleDismissItem.isAscending) {
                    if (typeIcon == null) {
                        return;
                    }
                    iconRes = R.drawable.pokedex_ic_sort_ascend;
                } else if (typeIcon == null) {
                    return;
                } else {
                    iconRes = R.drawable.pokedex_ic_sort_decend;
                }
                typeIcon.setImageResource(iconRes);
                return;
            }
            if (wholeContainer != null) {
                layoutParams = wholeContainer.getLayoutParams();
            }
            if (layoutParams != null) {
                layoutParams.width = 0;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pokedex_layout_item_capsule_dismiss, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …e_dismiss, parent, false)");
        return new CapsuleDismissViewHolder(inflate);
    }
}
