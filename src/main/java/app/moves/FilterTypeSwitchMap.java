/*
 * Builds a table from FilterType ordinals to the case numbers 1 to 4 for switching on FilterType
 * values.
 */
package app.moves;

import com.welbetec.pokedex.message.FilterType;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$welbetec$pokedex$message$FilterType;

    // Maps each constant's ordinal to its switch case label; constants missing at runtime are skipped.
    static {
        // The array is sized to the runtime constant count. Any constant not assigned here keeps
        // 0, which lies outside the 1 to 4 range.
        int[] ordinals = new int[FilterType.values().length];
        try {
            ordinals[FilterType.FORM_CHANGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.GIGANTAMAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.MEGA_EVOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.ALL_POKEMON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbetec$pokedex$message$FilterType = ordinals;
    }
}
