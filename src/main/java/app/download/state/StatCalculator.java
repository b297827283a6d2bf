/*
 * Computes a stat value from EV, IV, base stat, level and an optional nature.
 */
package app.download.state;

import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.Stats;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatCalculator {
    public static final int calculateStat(int ev, int iv, int baseStat, int level, NatureItem nature, Stats stats) {
        Intrinsics.checkNotNullParameter(stats, "currentStats");
        int evBonus = ev / 4;
        if(stats == Stats.HP) {
            // IV 31, base 100, EV 252, level 50: (31+200+63)*50/100 = 147, plus 10 and 50 gives
            // 207.
            return (iv + 2 * baseStat + evBonus) * level / 100 + 10 + level;
        }
        int value = (int)((double)((iv + 2 * baseStat + evBonus) * level / 100 + 5));
        if(nature != null) {
            // Only a nature that raises this stat and lowers another multiplies by 1.1; the non-HP
            // 152 above gives 167, or 136 when lowered.
            if(nature.getIncreasedStat() != stats || nature.getDecreasedStat() == stats) {
                if(nature.getDecreasedStat() == stats && nature.getIncreasedStat() != stats) {
                    value = (int)(((double)value) * 0.9);
                }
            }
            else {
                return (int)(((double)value) * 1.1);
            }
        }
        return value;
    }
}
