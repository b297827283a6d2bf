package app.moves;

import com.welbetec.pokedex.model.CommonInfoType;

public abstract class CommonInfoTypeSwitchMap {
    public static final int[] $SwitchMap$com$welbetec$pokedex$model$CommonInfoType;

    // Maps each constant's ordinal to its switch case label; constants missing at runtime are skipped.
    static {
        // Weather gets 1, Terrain 2 and Status 3. Any other CommonInfoType ordinal stays 0, which
        // no label uses.
        int[] ordinals = new int[CommonInfoType.values().length];
        try {
            ordinals[CommonInfoType.Weather.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommonInfoType.Terrain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CommonInfoType.Status.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbetec$pokedex$model$CommonInfoType = ordinals;
    }
}
