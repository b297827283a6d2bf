/*
 * Groups twelve two-argument comparators in one class. Each shared instance carries a selector
 * that decides which element type both arguments are cast to and how they are ordered. Kinds keyed
 * by id compare ids directly, while the Pokémon preview kinds order by dex index first and fall
 * back to id only when the indexes are equal. invoke returns a boxed -1, 0 or 1 from
 * Intrinsics.compare. The two public helper methods apply the same index-then-id rule without
 * going through the selector.
 */
package app.moves;

import com.welbetec.pokedex.model.Item;
import com.welbetec.pokedex.model.MoveListItem;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonBasicPreview;
import com.welbetec.pokedex.model.PokemonEffectivenessPreview;
import com.welbetec.pokedex.model.PokemonExtPreview;

import app.pokedex.commoninfo.NameDataItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewComparator extends Lambda implements Function2 {
    public static final PreviewComparator infoComparator;
    public static final PreviewComparator basicPreviewComparator;
    public static final PreviewComparator effectivenessComparator;
    public static final PreviewComparator effectivenessIndexComparator;
    public static final PreviewComparator basicIndexComparator;
    public static final PreviewComparator infoListComparator;
    public static final PreviewComparator itemComparator;
    public static final PreviewComparator basicComparator;
    public static final PreviewComparator moveListItemComparator;
    public static final PreviewComparator moveListItemAltComparator;
    public static final PreviewComparator natureItemComparator;
    public static final PreviewComparator extPreviewComparator;
    /**
     * Chooses the branch taken in invoke. It is set once per instance and is separate from the
     * Lambda arity, which the constructor fixes at 2.
     */
    public final int $arity;

    static {
        effectivenessComparator = new PreviewComparator(2);
        basicPreviewComparator = new PreviewComparator(1);
        infoComparator = new PreviewComparator(0);
        effectivenessIndexComparator = new PreviewComparator(3);
        basicIndexComparator = new PreviewComparator(4);
        infoListComparator = new PreviewComparator(5);
        itemComparator = new PreviewComparator(6);
        basicComparator = new PreviewComparator(7);
        moveListItemComparator = new PreviewComparator(8);
        moveListItemAltComparator = new PreviewComparator(9);
        natureItemComparator = new PreviewComparator(10);
        extPreviewComparator = new PreviewComparator(11);
    }

    public PreviewComparator(int i) {
        super(2);
        $arity = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Selectors 0 and 5 share logic, as do 1, 4 and 7, then 2 and 3, then 8 and 9. Any value
        // outside 0 to 10 falls to the default branch. Passing objects of a type other than the
        // one a branch casts to throws ClassCastException.
        switch ($arity) {
            case 0: {
                return Intrinsics.compare(((NameDataItem) first).id, ((NameDataItem) second).id);
            }
            case 1: {
                PokemonBasicPreview left = (PokemonBasicPreview) first;
                PokemonBasicPreview right = (PokemonBasicPreview) second;
                // This is the index-then-id rule. When the indexes differ, both sides use their
                // index; when they are equal, both sides use their id, so an index is never
                // compared with an id. For example, indexes 3 and 7 give -1, while equal indexes
                // of 25 with ids 30 and 12 compare 30 with 12 and give 1.
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
            case 2: {
                PokemonEffectivenessPreview left = (PokemonEffectivenessPreview) first;
                PokemonEffectivenessPreview right = (PokemonEffectivenessPreview) second;
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
            case 3: {
                PokemonEffectivenessPreview left = (PokemonEffectivenessPreview) first;
                PokemonEffectivenessPreview right = (PokemonEffectivenessPreview) second;
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
            case 4: {
                PokemonBasicPreview left = (PokemonBasicPreview) first;
                PokemonBasicPreview right = (PokemonBasicPreview) second;
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
            case 5: {
                return Intrinsics.compare(((NameDataItem) first).id, ((NameDataItem) second).id);
            }
            case 6: {
                // Items are ordered by id only, and equal ids give 0 with no further tie-break.
                return Intrinsics.compare(((Item) first).getId(), ((Item) second).getId());
            }
            case 7: {
                PokemonBasicPreview left = (PokemonBasicPreview) first;
                PokemonBasicPreview right = (PokemonBasicPreview) second;
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
            case 8: {
                return Intrinsics.compare(((MoveListItem) first).getId(), ((MoveListItem) second).getId());
            }
            case 9: {
                return Intrinsics.compare(((MoveListItem) first).getId(), ((MoveListItem) second).getId());
            }
            case 10: {
                return Intrinsics.compare(((NatureItem) first).getId(), ((NatureItem) second).getId());
            }
            // Reached by selector 11 and by any selector not listed above; both arguments are cast
            // to PokemonExtPreview.
            default: {
                PokemonExtPreview left = (PokemonExtPreview) first;
                PokemonExtPreview right = (PokemonExtPreview) second;
                return Intrinsics.compare(
                    left.getIndex() != right.getIndex()
                        ? left.getIndex() : left.getId(),
                    left.getIndex() != right.getIndex()
                        ? right.getIndex() : right.getId()
                );
            }
        }
    }

    /**
     * Applies the same index-then-id ordering as selectors 1, 4 and 7, with typed arguments,
     * whatever this instance's selector is. It returns a boxed -1, 0 or 1.
     */
    public final Integer compareBasicPreviews(PokemonBasicPreview left, PokemonBasicPreview right) {
        return Intrinsics.compare(
            left.getIndex() != right.getIndex()
                ? left.getIndex() : left.getId(),
            left.getIndex() != right.getIndex()
                ? right.getIndex() : right.getId()
        );
    }

    /**
     * Works like compareBasicPreviews but for PokemonEffectivenessPreview, matching selectors 2
     * and 3.
     */
    public final Integer compareEffectivenessPreviews(PokemonEffectivenessPreview left, PokemonEffectivenessPreview right) {
        return Intrinsics.compare(
            left.getIndex() != right.getIndex()
                ? left.getIndex() : left.getId(),
            left.getIndex() != right.getIndex()
                ? right.getIndex() : right.getId()
        );
    }
}
