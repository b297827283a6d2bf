/*
 * Lists seven stats, each with a hyphenated nickname and a position from 0 to 6. getStringRes
 * supplies the display string resource for each stat. The Companion converts positions and
 * nicknames back to constants, and the two lookups handle misses differently: position falls back
 * to HP while nickname returns null.
 */
package com.welbetec.pokedex.model;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Stats {
    HP("hp", 0),
    ATTACK("attack", 1),
    DEFENSE("defense", 2),
    SPECIAL_ATTACK("special-attack", 3),
    SPECIAL_DEFENSE("special-defense", 4),
    SPEED("speed", 5),
    SPECIES_STRENGTH("species-strength", 6);

    public static final Companion Companion = new Companion(null);
    private final String nickname;
    private final int position;

    Stats(String nickname, int position) {
        this.nickname = nickname;
        this.position = position;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * The default branch is reached only by SPECIES_STRENGTH, so any constant added later would
     * silently share its label.
     */
    public final int getStringRes() {
        switch (this) {
            case HP:
                return R.string.pokedex_hp;
            case ATTACK:
                return R.string.pokedex_attack;
            case DEFENSE:
                return R.string.pokedex_defense;
            case SPECIAL_ATTACK:
                return R.string.pokedex_special_attack;
            case SPECIAL_DEFENSE:
                return R.string.pokedex_special_defense;
            case SPEED:
                return R.string.pokedex_speed;
            default:
                return R.string.pokedex_species_strength;
        }
    }

    /**
     * Static form of Companion.getByNickName, as Kotlin callers write it.
     */
    public static final Stats getByNickName(String nickname) {
        return Companion.getByNickName(nickname);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unmatched positions such as 7 or -1 return HP, indistinguishable from a real request for
         * position 0.
         */
        public final Stats getByPosition(int i) {
            for (Stats stats : Stats.values()) {
                if (stats.getPosition() == i) {
                    return stats;
                }
            }
            return Stats.HP;
        }

        /**
         * Exact, case-sensitive match, so "special-attack" gives SPECIAL_ATTACK but
         * "Special-Attack" does not. A miss, including a null argument, returns null, unlike
         * getByPosition, so callers must check the result.
         */
        public final Stats getByNickName(String nickname) {
            for (Stats stats : Stats.values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(nickname, stats.getNickname())) {
                    return stats;
                }
            }
            return null;
        }
    }
}
