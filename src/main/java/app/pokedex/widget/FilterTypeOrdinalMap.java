/*
 * Builds a table indexed by FilterType ordinal that holds the numbers 1 to 5 for the five listed
 * constants. A switch over these numbers stays tied to each constant rather than to its position
 * in the enum.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.message.FilterType;

// Maps FilterType ordinals to the case numbers used by switch statements.
public abstract class FilterTypeOrdinalMap {
    public static final int[] $SwitchMap$com$welbetec$pokedex$message$FilterType;

    static {
        // The array is sized to all FilterType values. Slots for constants not listed stay 0,
        // which matches no case.
        int[] ordinals = new int[FilterType.values().length];
        try {
            ordinals[FilterType.NATIONAL_POKEDEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterType.MEGA_EVOLUTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterType.FORM_CHANGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterType.ALL_POKEMON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterType.GIGANTAMAX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbetec$pokedex$message$FilterType = ordinals;
    }
}
