package app.moves;

import com.welbetec.pokedex.model.LearnMethod;

public abstract class LearnMethodSwitchMap {
    public static final int[] $SwitchMap$com$welbetec$pokedex$model$LearnMethod;

    // Maps each constant's ordinal to its switch case label; constants missing at runtime are skipped.
    static {
        // Only MACHINE gets 1 and LEVEL_UP gets 2; every other LearnMethod ordinal stays 0 and
        // matches no label.
        int[] ordinals = new int[LearnMethod.values().length];
        try {
            ordinals[LearnMethod.MACHINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LearnMethod.LEVEL_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbetec$pokedex$model$LearnMethod = ordinals;
    }
}
